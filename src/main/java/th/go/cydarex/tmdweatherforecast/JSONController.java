/*
 * Reads a named asset through the context's AssetManager into memory and returns it as UTF-8 text,
 * or logs the failure and returns null when opening or reading throws.
 */
package th.go.cydarex.tmdweatherforecast;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a bundled asset file as text; a missing or unreadable asset gives null.
 */
public class JSONController {
    Context context;

    public JSONController(Context context) {
        this.context = context;
    }

    /**
     * Bytes are gathered whole and decoded once at the end, so a multi-byte UTF-8 character split
     * across two 4096-byte reads still decodes correctly.
     */
    public String loadJSONFromAsset(String name) {
        try {
            InputStream is = context.getAssets().open(name);
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                json.write(buffer, 0, read);
            }
            is.close();
            return json.toString("UTF-8");
        } catch (IOException e) {
            Log.d("Debug System", e.toString());
            return null;
        }
    }
}
