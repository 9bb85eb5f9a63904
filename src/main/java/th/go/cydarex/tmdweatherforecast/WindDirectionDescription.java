/*
 * Maps a wind bearing in degrees to one of 16 compass points, each covering a 22.5-degree band
 * centred on its direction.
 */
package th.go.cydarex.tmdweatherforecast;

public class WindDirectionDescription {

    /**
     * Each band includes its upper bound and excludes its lower one, except NNE, which also
     * includes 11.25. For example, 33.75 gives NNE and 33.76 gives NE. Values from 11.25 to 348.75
     * get a named band; anything else falls to "N".
     */
    public String getDescription(double windDirectionValue){
        String description;

        if( windDirectionValue >= 11.25 && windDirectionValue <= 33.75){
            description  = "NNE";
        }
        else if( windDirectionValue > 33.75 && windDirectionValue <= 56.25){
            description  = "NE";
        }
        else if( windDirectionValue > 56.25 && windDirectionValue <= 78.75){
            description  = "ENE";
        }
        else if( windDirectionValue > 78.75 && windDirectionValue <= 101.25){
            description  = "E";
        }
        else if( windDirectionValue > 101.25 && windDirectionValue <= 123.75){
            description  = "ESE";
        }
        else if( windDirectionValue > 123.75 && windDirectionValue <= 146.25){
            description  = "SE";
        }
        else if( windDirectionValue > 146.25 && windDirectionValue <= 168.75){
            description  = "SSE";
        }
        else if( windDirectionValue > 168.75 && windDirectionValue <= 191.25){
            description  = "S";
        }
        else if( windDirectionValue > 191.25 && windDirectionValue <= 213.75){
            description  = "SSW";
        }
        else if( windDirectionValue > 213.75 && windDirectionValue <= 236.25){
            description  = "SW";
        }
        else if( windDirectionValue > 236.25 && windDirectionValue <= 258.75){
            description  = "WSW";
        }
        else if( windDirectionValue > 258.75 && windDirectionValue <= 281.25){
            description  = "W";
        }
        else if( windDirectionValue > 281.25 && windDirectionValue <= 303.75){
            description  = "WNW";
        }
        else if( windDirectionValue > 303.75 && windDirectionValue <= 326.25){
            description  = "NW";
        }
        else if( windDirectionValue > 326.25 && windDirectionValue <= 348.75){
            description  = "NNW";
        }
        else {
            description  = "N";
        }

        return description;

    }
}
