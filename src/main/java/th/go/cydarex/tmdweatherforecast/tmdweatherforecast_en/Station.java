package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

/**
 * A radar station's name and image address; listed like a province.
 */
public class Station extends Province {

    /**
     * The name becomes the row label and url the row's tag.
     */
    public Station(String station, String url) {
        super(station, url);
    }
}
