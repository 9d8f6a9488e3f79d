/*
 * Hands the parent converter the plain GroupStatus class, which is enough because GroupStatus
 * takes no type arguments.
 */
package converter;

import app.model.GroupStatus;

/**
 * Stores UserProfile.organizational as JSON text.
 */
public class OrganizationalInfoConverter extends GsonPropertyConverter<GroupStatus> {

    public OrganizationalInfoConverter() {
        super(GroupStatus.class);
    }
}
