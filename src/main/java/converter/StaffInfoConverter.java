package converter;

import app.model.StaffInfo;

/**
 * Stores UserProfile.staff as JSON text.
 */
public class StaffInfoConverter extends GsonPropertyConverter<StaffInfo> {

    public StaffInfoConverter() {
        super(StaffInfo.class);
    }
}
