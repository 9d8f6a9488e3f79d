package converter;

import com.google.gson.reflect.TypeToken;

import app.model.DynamicImg;

import java.util.List;

/**
 * Stores the list UserProfile.circle_imgs as JSON text.
 */
public class CircleImgInfoConverter extends GsonPropertyConverter<List<DynamicImg>> {

    public CircleImgInfoConverter() {
        super(new TypeToken<List<DynamicImg>>() {}.getType());
    }
}
