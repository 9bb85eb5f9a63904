/*
 * Holds a display name paired with a URL, both public fields set by the constructor.
 */
package th.go.cydarex.tmdweatherforecast;

public class Province {
        public String name;
        public String url;

        public Province(String name, String url) {
            super();
            this.name = name;
            this.url = url;
        }
}
