/*
 * Binds a list item made of an image and two text views under a ConstraintLayout. The one-argument
 * inflate delegates with no parent. The three-argument form inflates LayoutIds.imageTwoTextItem,
 * attaches it if asked, and calls bind. bind looks up the three child IDs in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ImageTwoTextBinding {
    public final ConstraintLayout root;

    public final ImageView image;

    public final TextView firstText;

    public final TextView secondText;

    public ImageTwoTextBinding(ConstraintLayout root, ImageView image, TextView firstText,
            TextView secondText) {
        this.root = root;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's layout_ attributes are not turned into layout params, because
     * there is no parent to generate them. The caller attaches the returned root.
     */
    public static ImageTwoTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is called with false so it returns the new root, not parent. Attaching happens
     * afterwards, which needs a non-null parent.
     */
    public static ImageTwoTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.imageTwoTextItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup so the shared failure path below knows which view was
     * missing. For example, if itemFirstText is absent, id equals ViewIds.itemFirstText when the
     * break happens.
     */
    public static ImageTwoTextBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.itemImage;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.itemFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.itemSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            return new ImageTwoTextBinding((ConstraintLayout) rootView, image, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
