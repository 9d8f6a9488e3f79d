package converter;

import com.google.gson.reflect.TypeToken;

import app.model.MedalInfo;

import java.util.List;

/**
 * Stores the list UserProfile.medal as JSON text.
 */
public class MedalInfoConverter extends GsonPropertyConverter<List<MedalInfo>> {

    public MedalInfoConverter() {
        super(new TypeToken<List<MedalInfo>>() {}.getType());
    }
}
