package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler would generate: DataBindingUtil
 * loads it by this name. It registers the mapper of each module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fennoza.contact.DataBinderMapperImpl());
        addMapper(new com.fennoza.work.DataBinderMapperImpl());
        addMapper(new com.fennoza.mine.DataBinderMapperImpl());
        addMapper(new com.fennoza.yim.DataBinderMapperImpl());
        addMapper(new com.fennoza.message.DataBinderMapperImpl());
        addMapper(new com.fennoza.chat.DataBinderMapperImpl());
        addMapper(new com.fennoza.net.DataBinderMapperImpl());
        addMapper(new com.fennoza.media.DataBinderMapperImpl());
    }
}
