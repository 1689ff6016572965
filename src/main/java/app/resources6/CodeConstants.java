package app.resources6;

/** Initial value and maximum length of a code field. */
public class CodeConstants {
   public static final int initialValue = 0;
   /**
    * Changing this changes the longest code a field accepts.
    */
   public static final int maxLength = 14;
   /** The view model's binding id (BR.viewModel), as ProvisionLayoutBindingImpl notifies it. */
   public static final int viewModel = com.braroto.bancamovil.particulares.BR.viewModel;
}
