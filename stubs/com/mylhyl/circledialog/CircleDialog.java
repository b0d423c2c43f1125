// Stand-in for CircleDialog (com.mylhyl:circleDialog, not served): the builder the app uses for
// its list, confirm and one-line input dialogs, shown as a support AlertDialog. Item and button
// clicks close the dialog and call the app's listeners with the real list/button views.
package com.mylhyl.circledialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;

import com.mylhyl.circledialog.view.listener.OnInputClickListener;

import java.util.List;

public class CircleDialog {

    public static class Builder {
        private final FragmentActivity activity;
        private String title;
        private String text;
        private CharSequence[] items;
        private AdapterView.OnItemClickListener itemListener;
        private String negative;
        private View.OnClickListener negativeListener;
        private String positive;
        private View.OnClickListener positiveListener;
        private OnInputClickListener inputListener;
        private String inputHint;
        private int inputCounter;
        private boolean showKeyboard;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** items is a List or an array; each entry is shown by its toString(). */
        public Builder setItems(Object items, AdapterView.OnItemClickListener listener) {
            Object[] array = items instanceof List ? ((List<?>) items).toArray() : (Object[]) items;
            this.items = new CharSequence[array.length];
            for (int i = 0; i < array.length; i++) {
                this.items[i] = String.valueOf(array[i]);
            }
            this.itemListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negative = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positive = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setInputHint(String hint) {
            this.inputHint = hint;
            return this;
        }

        /** Limits the input to maxLen characters. */
        public Builder setInputCounter(int maxLen) {
            // Only a length filter is set here; the library also shows a running character count
            // beside the input.
            this.inputCounter = maxLen;
            return this;
        }

        public Builder autoInputShowKeyboard() {
            this.showKeyboard = true;
            return this;
        }

        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            this.positive = text;
            this.inputListener = listener;
            return this;
        }

        /**
         * The dialog is a plain platform AlertDialog with stock styling, unlike the library, which
         * shows its own rounded dialog fragment.
         */
        public AlertDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(text);
            if (items != null) {
                builder.setItems(items, null);
            }
            final EditText input = inputListener == null ? null : new EditText(activity);
            if (input != null) {
                input.setHint(inputHint);
                input.setSingleLine(true);
                if (inputCounter > 0) {
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputCounter)});
                }
                builder.setView(input);
            }
            if (positive != null) {
                builder.setPositiveButton(positive, null);
            }
            if (negative != null) {
                builder.setNegativeButton(negative, null);
            }
            final AlertDialog dialog = builder.create();
            if (input != null && showKeyboard) {
                input.requestFocus();
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            dialog.show();
            if (items != null) {
                dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        dialog.dismiss();
                        if (itemListener != null) {
                            itemListener.onItemClick(parent, view, position, id);
                        }
                    }
                });
            }
            if (positive != null) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (input != null) {
                            inputListener.onClick(input.getText().toString(), v);
                        } else if (positiveListener != null) {
                            positiveListener.onClick(v);
                        }
                    }
                });
            }
            if (negative != null) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (negativeListener != null) {
                            negativeListener.onClick(v);
                        }
                    }
                });
            }
            return dialog;
        }
    }
}
