/*
 * Gives typed access to the views of the color picker section layout without data binding. inflate
 * creates the layout and hands its root to bind, which finds each required view by id and builds
 * an instance only when all of them exist. The found views pass through the constructor into
 * public final fields, and getRoot returns the root for the caller to place or attach. A missing
 * view stops bind with a NullPointerException that names the id it could not find. So if a layout
 * change drops or renames one of these ids, the failure shows at the first bind rather than later
 * on a null field.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.resources.AccountViewIds;
import app.ui.resources.ViewIds;

import com.teldelix.widgets.components.colorPicker.ColorPicker;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances built by bind keep the NonNull promise on the fields below, because every view they
 * hold was found in the same inflated tree.
 */
public final class ColorPickerSectionBinding {
    /**
     * The root of the inflated section; bind fills it by casting the view it was given to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout colorWheel;
    @NonNull
    public final ConstraintLayout detailSection;
    @NonNull
    public final ConstraintLayout editThemesSection;
    /**
     * A ConstraintLayout Group applies visibility and elevation changes to the views it references
     * as a single unit.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ColorPicker colorPicker;
    /**
     * Found by VIEW_ID_SWITCH_DARKTHEME; bind only checks that it is present and sets no listener
     * or checked state on it.
     */
    @NonNull
    public final SwitchMaterial switchDarktheme;
    @NonNull
    public final TextView lineHh;
    @NonNull
    public final TextView searchValue;
    @NonNull
    public final TextView titleDarkTheme;

    /**
     * bind passes the views in the order it looked them up, with the root first. The constructor
     * does no lookups or checks of its own, so the NonNull promise on the fields holds for
     * instances that come from bind.
     */
    public ColorPickerSectionBinding(ConstraintLayout rootView, ConstraintLayout btnUp, ConstraintLayout colorWheel,
                              ConstraintLayout container, ConstraintLayout detailSection,
                              ConstraintLayout editThemesSection, Group group, ColorPicker colorPicker,
                              SwitchMaterial switchDarktheme, TextView lineBottom, TextView lineBottomCB,
                              TextView lineHh, TextView lineMid, TextView searchT, TextView searchValue,
                              TextView title, TextView titleColorWheel, TextView titleDarkTheme, TextView titleHint,
                              TextView titleSub, View titleSubCB, View txtT, View txtValue, View view) {
        this.rootView = rootView;
        this.colorWheel = colorWheel;
        this.detailSection = detailSection;
        this.editThemesSection = editThemesSection;
        this.group = group;
        this.colorPicker = colorPicker;
        this.switchDarktheme = switchDarktheme;
        this.lineHh = lineHh;
        this.searchValue = searchValue;
        this.titleDarkTheme = titleDarkTheme;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which for inflate is the newly
     * inflated section.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the section and binds it in one step. parent provides layout params during
     * inflation and must be non-null when attachToParent is true, because the root is then added
     * to it.
     */
    @NonNull
    public static ColorPickerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean
            attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the new root itself rather
        // than parent, so bind always receives the section's own ConstraintLayout. parent still
        // supplies the layout params for that root.
        View root = inflater.inflate(AccountViewIds.LAYOUT_COLOR_PICKER_SECTION, parent, false);
        // Attaching here, after inflation, keeps the returned view the section root while still
        // honouring attachToParent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order, each nested under the check that the previous one was
     * found. The binding is built only in the innermost branch, after all 23 lookups succeed.
     */
    @NonNull
    public static ColorPickerSectionBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a check fails and control
        // falls out of the nesting, id names the missing view. For example, if VIEW_ID_CONTAINER
        // is absent, id was last set to it, and the exception reports that resource name.
        int id = ViewIds.VIEW_ID_BTN_UP;
        // findViewById searches rootView and all of its descendants, and returns null when no view
        // carries the id.
        ConstraintLayout btnUp = rootView.findViewById(id);
        if (btnUp != null) {
            id = ViewIds.VIEW_ID_COLOR_WHEEL;
            ConstraintLayout colorWheel = rootView.findViewById(id);
            if (colorWheel != null) {
                id = ViewIds.VIEW_ID_CONTAINER;
                ConstraintLayout container = rootView.findViewById(id);
                if (container != null) {
                    id = ViewIds.VIEW_ID_DETAIL_SECTION;
                    ConstraintLayout detailSection = rootView.findViewById(id);
                    if (detailSection != null) {
                        id = ViewIds.VIEW_ID_EDIT_THEMES_SECTION;
                        ConstraintLayout editThemesSection = rootView.findViewById(id);
                        if (editThemesSection != null) {
                            id = ViewIds.VIEW_ID_GROUP;
                            Group group = rootView.findViewById(id);
                            if (group != null) {
                                id = ViewIds.VIEW_ID_COLOR_PICKER;
                                ColorPicker colorPicker = rootView.findViewById(id);
                                if (colorPicker != null) {
                                    id = ViewIds.VIEW_ID_SWITCH_DARKTHEME;
                                    SwitchMaterial switchDarktheme = rootView.findViewById(id);
                                    if (switchDarktheme != null) {
                                        id = ViewIds.VIEW_ID_LINE_BOTTOM;
                                        TextView lineBottom = rootView.findViewById(id);
                                        if (lineBottom != null) {
                                            id = ViewIds.VIEW_ID_LINE_BOTTOM_CB;
                                            TextView lineBottomCB = rootView.findViewById(id);
                                            if (lineBottomCB != null) {
                                                id = ViewIds.VIEW_ID_LINE_HH;
                                                TextView lineHh = rootView.findViewById(id);
                                                if (lineHh != null) {
                                                    id = ViewIds.VIEW_ID_LINE_MID;
                                                    TextView lineMid = rootView.findViewById(id);
                                                    if (lineMid != null) {
                                                        id = ViewIds.VIEW_ID_SEARCH_T;
                                                        TextView searchT = rootView.findViewById(id);
                                                        if (searchT != null) {
                                                            id = ViewIds.VIEW_ID_SEARCH_VALUE;
                                                            TextView searchValue = rootView.findViewById(id);
                                                            if (searchValue != null) {
                                                                id = ViewIds.VIEW_ID_TITLE;
                                                                TextView title = rootView.findViewById(id);
                                                                if (title != null) {
                                                                    id = ViewIds.VIEW_ID_TITLE_COLOR_WHEEL;
                                                                    TextView titleColorWheel = rootView.findViewById(id);
                                                                    if (titleColorWheel != null) {
                                                                        id = ViewIds.VIEW_ID_TITLE_DARK_THEME;
                                                                        TextView titleDarkTheme = rootView.findViewById(id);
                                                                        if (titleDarkTheme != null) {
                                                                            id = ViewIds.VIEW_ID_TITLE_HINT;
                                                                            TextView titleHint = rootView.findViewById(id);
                                                                            if (titleHint != null) {
                                                                                id = ViewIds.VIEW_ID_TITLE_SUB;
                                                                                TextView titleSub = rootView.findViewById(id);
                                                                                if (titleSub != null) {
                                                                                    id = ViewIds.VIEW_ID_TITLE_SUB_CB;
                                                                                    View titleSubCB = rootView.findViewById(id);
                                                                                    if (titleSubCB != null) {
                                                                                        id = ViewIds.VIEW_ID_TXT_T;
                                                                                        View txtT = rootView.findViewById(id);
                                                                                        if (txtT != null) {
                                                                                            id = ViewIds.VIEW_ID_TXT_VALUE;
                                                                                            View txtValue = rootView.findViewById(id);
                                                                                            if (txtValue != null) {
                                                                                                id = ViewIds.VIEW_ID_VIEW;
                                                                                                View view = rootView.findViewById(id);
                                                                                                if (view != null) {
                                                                                                    // The cast requires the bound root to be a
                                                                                                    // ConstraintLayout; any other root type throws
                                                                                                    // ClassCastException here, even after every lookup
                                                                                                    // has succeeded.
                                                                                                    return new ColorPickerSectionBinding((ConstraintLayout) rootView,
                                                                                                            btnUp, colorWheel, container,
                                                                                                            detailSection,
                                                                                                            editThemesSection, group,
                                                                                                            colorPicker, switchDarktheme,
                                                                                                            lineBottom, lineBottomCB,
                                                                                                            lineHh, lineMid, searchT,
                                                                                                            searchValue, title,
                                                                                                            titleColorWheel,
                                                                                                            titleDarkTheme, titleHint,
                                                                                                            titleSub, titleSubCB, txtT,
                                                                                                            txtValue, view);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives an instance with any
        // required view unresolved.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
