package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this exact name. A data-binding build generates it; here it
 * is written by hand and only hands every lookup to the app's own mapper (and, through that
 * mapper's dependencies, to the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solvatra.healthrate.bptracker.DataBinderMapperImpl());
  }
}
