/*
 * Holds one day of a seven-day forecast, filled from a JSON entry by ProvinceResultActivity and
 * shown by SevenDayForecastAdapter. Every field keeps the raw text, so no number is parsed here.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

public class SevenDayForecast {

    public String date;
    public String maxTemperature;
    public String minTemperature;
    public String windDirection;
    public String windSpeed;
    public String rain;
    public String weatherDescription;

    public SevenDayForecast(String date, String maxTemperature, String minTemperature, String windDirection, String windSpeed, String rain, String weatherDescription) {
        this.date = date;
        this.maxTemperature = maxTemperature;
        this.minTemperature = minTemperature;
        this.windDirection = windDirection;
        this.windSpeed = windSpeed;
        this.rain = rain;
        this.weatherDescription = weatherDescription;
    }

}
