/*
 * Inflates the location-permission tips dialog and holds its card root and two button views;
 * inflate is the only way in and fails as soon as either button is absent.
 */
package app.weather.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.R;

/** Binding of com_dialog_location_permission_tips: a card with a message and two buttons. */
public final class DialogActionBinding implements ViewBinding {
    public final CardView root;
    public final TextView positiveButton;
    public final TextView negativeButton;

    public DialogActionBinding(CardView root, TextView positiveButton, TextView negativeButton) {
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public static DialogActionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.com_dialog_location_permission_tips, parent, false);
        // id always holds the id last looked up, so a null lookup names that view in the
        // exception; with tv_positive found and tv_negative missing, the message names
        // tv_negative.
        int id = R.id.tv_positive;
        TextView positive = view.findViewById(id);
        if (positive != null) {
            id = R.id.tv_negative;
            TextView negative = view.findViewById(id);
            if (negative != null) {
                // The cast needs the layout's root view to be a CardView.
                return new DialogActionBinding((CardView) view, positive, negative);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
