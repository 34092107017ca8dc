package androidx.databinding;

/**
 * Written in place of the class that the data-binding compiler generates. It is empty because the
 * app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
