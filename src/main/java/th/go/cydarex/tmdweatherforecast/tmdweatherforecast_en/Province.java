/*
 * Holds one province list entry: a display name and its url.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

public class Province {
    public String name;
    public String url;

    public Province(String name, String url) {
        this.name = name;
        this.url = url;
    }

}
