package converter;

import com.google.gson.reflect.TypeToken;

import app.model.DisplayConfig;

import java.util.List;

/**
 * Stores the list UserProfile.passeds as JSON text.
 */
public class PassedInfoConverter extends GsonPropertyConverter<List<DisplayConfig>> {

    public PassedInfoConverter() {
        super(new TypeToken<List<DisplayConfig>>() {}.getType());
    }
}
