package converter;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;

/**
 * greenDAO PropertyConverter that stores an entity property as its Gson JSON text. The subclasses
 * only name the property type; null is passed through both ways.
 */
public class GsonPropertyConverter<T> implements PropertyConverter<T, String> {

    private static final Gson GSON = new Gson();

    private final Type type;

    protected GsonPropertyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
