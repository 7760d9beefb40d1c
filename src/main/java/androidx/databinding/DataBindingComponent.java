package androidx.databinding;

/**
 * The binding component interface that Android's data binding compiler generates; the app's layouts
 * declare no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
