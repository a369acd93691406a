/*
 * Renders a list of form sections and their fields into one layout and wires each field's input
 * events to the presenter a subclass returns from getPresenter. Typed text is copied into the
 * field object's currentValue as it changes. Focus changes and the keyboard's Done action report
 * the start and finish of editing. Date fields open a date picker instead of taking typed input.
 * Each field container is tagged with its field key, which is how showFieldError and
 * hideFieldError find it again.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.AutoCompleteFormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.DateFormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormSection;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.NumberFormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.TextFormField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BaseFormFragment extends BaseDasherFragment implements BaseFormContract.View {
    /**
     * Starting point for a date field with no value yet. Calendar months are zero-based, so a
     * month value of 1 selects the second month of the year.
     */
    private static final int DEFAULT_DOB_DATE = 1;
    private static final int DEFAULT_DOB_MONTH = 1;
    private static final int DEFAULT_DOB_YEAR = 1990;

    @Bind(R.id.form_layout) LinearLayout formLayout;
    @Bind(R.id.progress_container) ViewGroup progressContainer;

    public BaseFormFragment() {
    }

    /**
     * Clears earlier views first, so a second call replaces the form instead of appending another
     * copy of every section.
     */
    @Override
    public void renderForm(List<FormSection> formSections) {
        formLayout.removeAllViews();

        for (FormSection section : formSections) {
            renderSection(section);
        }
    }

    /**
     * Render an individual FormSection onto the View, along with all other fields this section
     * contains.
     */
    @Override
    public void renderSection(FormSection section) {
        // Render the section itself
        LinearLayout formSectionView = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.view_form_section, formLayout, false);
        TextView header = (TextView) formSectionView.findViewById(R.id.section_header);
        header.setText(section.title);

        // Render the hint button for this section
        if (section.moreInfoText != null) {
            // The help button is wired and made visible only when the section has moreInfoText;
            // otherwise it is left as the layout inflated it.
            LinearLayout sectionHintButton = (LinearLayout) formSectionView.findViewById(R.id.section_help_button);
            TextView sectionHint = (TextView) formSectionView.findViewById(R.id.section_help_text);
            sectionHintButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenter().onClickSectionHint(section);
                }
            });
            sectionHintButton.setVisibility(android.view.View.VISIBLE);
            sectionHint.setText(section.moreInfoText);
        }

        for (FormField formField : section.formFields) {
            renderField(formSectionView, formField);
        }

        // The section is attached to formLayout only after all its fields have been added to it.
        formLayout.addView(formSectionView);
    }

    /**
     * Render an individual FormField onto the View, as a subview of some grouping.
     */
    @Override
    public void renderField(LinearLayout section, FormField field) {
        TextInputLayout fieldContainer;
        EditText editText;

        // Auto-complete fields get their own layout and are made non-focusable, so a tap opens the
        // option list rather than the keyboard. Number fields get a numeric keyboard, and all
        // other fields keep the layout's default input type.
        if (field instanceof AutoCompleteFormField) {
            fieldContainer = (TextInputLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.view_auto_complete_form_field, section, false);
            editText = setupAutoCompleteTextInput((AutoCompleteFormField) field, fieldContainer);
            editText.setFocusable(false);
        } else {
            fieldContainer = (TextInputLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.view_form_field, section, false);
            editText = (EditText) fieldContainer.findViewById(R.id.text_input);
            if (field instanceof NumberFormField) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        // Date fields are driven by the picker. Every other kind, auto-complete included, gets the
        // text watcher plus the focus and editor-action listeners.
        if (field instanceof DateFormField) {
            setUpDateFormListener(field, editText);
        } else {
            setupNormalFieldListener(field, editText);
        }

        // The field key is the tag that showFieldError and hideFieldError search for. If two
        // fields shared a key, findViewWithTag would return the first match.
        fieldContainer.setTag(field.fieldKey);
        fieldContainer.setHint(field.fieldName);
        editText.setText(field.toString());

        section.addView(fieldContainer);
    }

    @NonNull
    private AutoCompleteTextView setupAutoCompleteTextInput(final AutoCompleteFormField field,
                                                            TextInputLayout fieldContainer) {

        AutoCompleteTextView editText = (AutoCompleteTextView) fieldContainer.findViewById(R.id.text_input);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.list_cell_text, field.options);
        editText.setThreshold(0);
        // A tap hides the keyboard and opens the drop-down of all options. The isPopupShowing
        // check keeps a second tap from reopening a list that is already open.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (!editText.isPopupShowing()) {
                    editText.showDropDown();
                }
            }
        });
        editText.setAdapter(adapter);
        return editText;
    }

    private void setupNormalFieldListener(final FormField field, final EditText editText) {
        // On user input
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the full text into the field on every change, so the field object holds
                // what is on screen when validation reads it. Field types other than these two are
                // not updated here.
                if (field instanceof TextFormField) {
                    ((TextFormField) field).currentValue = editText.getText().toString();
                } else if (field instanceof AutoCompleteFormField) {
                    ((AutoCompleteFormField) field).currentValue = editText.getText().toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // On User focus
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus reports the start of editing, and losing it reports the finish,
                // which is when the presenter validates.
                if (hasFocus) {
                    getPresenter().onStartEditingField(field);
                } else {
                    getPresenter().onFinishEditingField(field);
                }
            }
        });

        // On User finished editing (can come after focus changes away from edit text)
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done also ends editing, because this action can arrive while focus stays on the
                // field. Returning false leaves the event unconsumed, so the editor's default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    getPresenter().onFinishEditingField(field);
                }
                return false;
            }
        });
    }

    private void setUpDateFormListener(final FormField field, final EditText editText) {
        // Non-focusable, so a tap opens the picker instead of the keyboard and the value changes
        // only through the dialog.
        editText.setFocusable(false);

        // On user input
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Calendar.getInstance starts from the current moment, and only year, month and
                // day are replaced. The date is shown formatted, stored on the field, and
                // validated at once, since this field never gains or loses focus to trigger
                // validation.
                Calendar c =  Calendar.getInstance();
                c.set(year,month,day);

                editText.setText(DateHelper.dateString(c.getTime()));
                ((DateFormField) field).currentValue = c.getTime();
                getPresenter().onFinishEditingField(field);
            }
        };

        // On User focus
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                Date currentDate = ((DateFormField) field).currentValue;
                Calendar c = Calendar.getInstance();

                // An existing value reopens the picker on that date; a field with no value opens
                // on the default constants above.
                if (currentDate != null) {
                    c.setTime(currentDate);
                } else {
                    c.set(DEFAULT_DOB_YEAR, DEFAULT_DOB_MONTH, DEFAULT_DOB_DATE);
                }

                InputMethodManager inputManager =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                DatePickerDialog dialog;
                // On Lollipop and later the dialog uses the app's DatePickerDialog style; older
                // versions use the constructor without a theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog = new DatePickerDialog(getActivity(), R.style.DatePickerDialog, date,
                            c.get(Calendar.YEAR),
                            c.get(Calendar.MONTH),
                            c.get(Calendar.DAY_OF_MONTH));
                } else {
                    dialog = new DatePickerDialog(getActivity(), date,
                            c.get(Calendar.YEAR),
                            c.get(Calendar.MONTH),
                            c.get(Calendar.DAY_OF_MONTH));
                }

                // The maximum is the current moment, so dates after today cannot be picked.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();

                // Reported once the dialog is open, so the presenter treats the field as being
                // edited while the user picks.
                getPresenter().onStartEditingField(field);
            }
        });

    }

    @Override
    public void showFieldError(@NonNull FormField field, @NonNull String errorReason) {
        TextInputLayout fieldContainer;
        // Finds the container through the field-key tag set in renderField. A field that is not
        // currently rendered is silently ignored.
        fieldContainer = (TextInputLayout) formLayout.findViewWithTag(field.fieldKey);
        if (fieldContainer == null) {
            return;
        }
        fieldContainer.setError(errorReason);
        fieldContainer.setErrorEnabled(true);
    }

    @Override
    public void hideFieldError(@NonNull FormField field) {
        TextInputLayout fieldContainer =  (TextInputLayout) formLayout.findViewWithTag(field.fieldKey);
        if (fieldContainer == null) {
            return;
        }
        fieldContainer.setError(null);
        fieldContainer.setErrorEnabled(false);
    }

    @Override
    public void showLoadingMessage() {
        progressContainer.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideLoadingMessage() {
        progressContainer.setVisibility(android.view.View.GONE);
    }

    /**
     * Passes the message to the inherited showMessage with null for its other two arguments.
     */
    public void showCompletionMessage(@NonNull String message) {
        showMessage(null, message, null);
    }

    /**
     * Supplies the presenter that receives every field event and section hint click wired above.
     */
    protected abstract BaseFormContract.Presenter getPresenter();
}
