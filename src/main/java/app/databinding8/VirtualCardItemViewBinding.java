package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

/**
 * The virtual card row (virtual_card_item_view), which the card module's binder mapper binds with
 * SliderItemBinding (SliderItemBindingImpl): its views under the names the virtual card list reads,
 * matched by type and order (the card, its picture, the amount group, the bar, the alias, number,
 * amount and amount label, the expiration icon and text).
 */
public final class VirtualCardItemViewBinding {
    public final SliderItemBinding binding;
    public final CardView cvVirtualCard;
    public final ImageView ivCard;
    public final Group amountGroup;
    public final AppCompatSeekBar seekBar;
    public final TextView tvCardAlias;
    public final TextView tvCardNumber;
    public final TextView amountAvailable;
    public final TextView amountAvailableText;
    public final ImageView ivExpiration;
    public final TextView tvExpiration;

    public VirtualCardItemViewBinding(SliderItemBinding binding) {
        this.binding = binding;
        this.cvVirtualCard = binding.containerSlider;
        this.ivCard = binding.ivSliderVector;
        this.amountGroup = binding.topLayout;
        this.seekBar = binding.seekBar;
        this.tvCardAlias = binding.tvSliderTitle;
        this.tvCardNumber = binding.tvSliderSubTitle;
        this.amountAvailable = binding.tvSliderTip;
        this.amountAvailableText = binding.tvSliderMoneyMin;
        this.ivExpiration = binding.ivSliderArrowTip;
        this.tvExpiration = binding.tvSliderMoneyMax;
    }

    public View getRoot() {
        return binding.getRoot();
    }

    public static VirtualCardItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new VirtualCardItemViewBinding(SliderItemBinding.inflate(inflater, parent, attachToParent));
    }
}
