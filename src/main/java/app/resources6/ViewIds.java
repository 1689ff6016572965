/*
 * Holds view ids as int constants, each copied from the R.id field of the same name, so callers
 * can reach them through this one class instead of the app's R. The class has no state and no
 * methods, and it cannot be instantiated. If a view id is removed or renamed in the layouts, this
 * class stops compiling until the matching constant here is changed too.
 */
package app.resources6;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * Private and empty, so the class is only ever used for its static constants.
     */
    private ViewIds() {
    }

    /**
     * Like every constant below, the value is read from R.id when the class initialises. The field
     * name repeats the resource name exactly, mixing camelCase and snake_case just as the resource
     * names do.
     */
    public static final int btnContinuarCorreo = R.id.btnContinuarCorreo;
    public static final int btnContinuarNumPassport = R.id.btnContinuarNumPassport;
    public static final int button_fixed = R.id.button_fixed;
    public static final int button_fixed_hint = R.id.button_fixed_hint;
    public static final int cardInputLayout = R.id.cardInputLayout;
    public static final int center = R.id.center;
    public static final int clAsk = R.id.clAsk;
    public static final int cl_input_container = R.id.cl_input_container;
    public static final int containerInput = R.id.containerInput;
    public static final int content_container = R.id.content_container;
    public static final int first_text = R.id.first_text;
    public static final int image = R.id.image;
    public static final int image_logo = R.id.image_logo;
    public static final int inputCode = R.id.inputCode;
    public static final int llError = R.id.llError;
    public static final int llProgress = R.id.llProgress;
    public static final int tvSmsHelp = R.id.tvSmsHelp;
    public static final int ivImageCard = R.id.ivImageCard;
    public static final int linear_container = R.id.linear_container;
    public static final int loaderLayout = R.id.loaderLayout;
    public static final int main_button = R.id.main_button;
    public static final int phone_input = R.id.phone_input;
    public static final int profile_password_info = R.id.profile_password_info;
    public static final int profile_password_question_acc = R.id.profile_password_question_acc;
    public static final int profile_password_question_correo = R.id.profile_password_question_correo;
    public static final int profile_password_title = R.id.profile_password_title;
    public static final int provision_container = R.id.provision_container;
    public static final int provision_first_text = R.id.provision_first_text;
    public static final int provision_image = R.id.provision_image;
    public static final int provision_second_text = R.id.provision_second_text;
    public static final int second_text = R.id.second_text;
    public static final int tilNumDoc = R.id.tilNumDoc;
    public static final int topDivider = R.id.topDivider;
    public static final int tvAskCard = R.id.tvAskCard;
    public static final int tvSubtitle = R.id.tvSubtitle;
}
