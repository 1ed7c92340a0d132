/*
 * Stand-in for the app-rating dialog library (not served here): a dialog with a title, a
 * description, five stars whose note names the chosen rating, and two buttons. The activity that
 * creates it is its listener and gets the stars chosen.
 */
package com.stepstone.apprating;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.List;

public class AppRatingDialog {
    private final AlertDialog dialog;

    private AppRatingDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private String title = "", description = "", positive = "OK", negative = "Cancel";
        private List<String> notes;
        private int defaultRating, titleColor, descriptionColor;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            positive = text;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            negative = text;
            return this;
        }

        /** One note per star count, shown under the stars for the rating chosen. */
        public Builder setNoteDescriptions(List<String> notes) {
            this.notes = notes;
            return this;
        }

        public Builder setDefaultRating(int rating) {
            defaultRating = rating;
            return this;
        }

        public Builder setTitleTextColor(int colorRes) {
            titleColor = colorRes;
            return this;
        }

        public Builder setDescriptionTextColor(int colorRes) {
            descriptionColor = colorRes;
            return this;
        }

        /**
         * Ignores the flag and never shows a comment field, while the library's dialog shows a
         * comment input when this is enabled.
         */
        public Builder setCommentInputEnabled(boolean enabled) {
            return this;
        }

        /** The activity must be the dialog's RatingDialogListener. */
        public AppRatingDialog create(Activity activity) {
            final RatingDialogListener listener = (RatingDialogListener) activity;
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(48, 24, 48, 0);
            TextView heading = new TextView(activity);
            heading.setText(title);
            heading.setTextSize(20);
            heading.setPadding(48, 36, 48, 0);
            if (titleColor != 0) heading.setTextColor(activity.getResources().getColor(titleColor));
            TextView text = new TextView(activity);
            text.setText(description);
            if (descriptionColor != 0) text.setTextColor(activity.getResources().getColor(descriptionColor));
            final RatingBar stars = new RatingBar(activity);
            stars.setNumStars(5);
            stars.setStepSize(1);
            final TextView note = new TextView(activity);
            stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
                int count = (int) rating;
                note.setText(notes != null && count > 0 && count <= notes.size() ? notes.get(count - 1) : "");
            });
            stars.setRating(defaultRating);
            content.addView(text);
            content.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            content.addView(note);
            // The comment passed to onPositiveButtonClicked is always empty here, since this stub
            // never shows a comment field.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setCustomTitle(heading)
                    .setView(content)
                    .setPositiveButton(positive, (d, which) -> listener.onPositiveButtonClicked((int) stars.getRating(), ""))
                    .setNegativeButton(negative, (d, which) -> listener.onNegativeButtonClicked())
                    .create();
            return new AppRatingDialog(dialog);
        }
    }
}
