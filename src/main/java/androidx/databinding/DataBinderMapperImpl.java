package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads; Android's data binding compiler generates it, and no
 * such compiler runs in this Maven build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new gog.talkinkto.harykka.DataBinderMapperImpl());
  }
}
