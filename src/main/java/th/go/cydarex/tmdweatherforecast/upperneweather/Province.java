/*
 * Pairs a display name with an address in two public mutable fields that the constructor sets.
 */
package th.go.cydarex.tmdweatherforecast.upperneweather;

public class Province {
    public String name;
    public String url;

    public Province(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
