/*
 * Drives a borrower or related-party entry form held in a data binding. It wires listeners onto
 * the form's fields, checks required fields when focus leaves them, and opens pickers for fields
 * that take a fixed set of values. Picker fields get their choices from the session's static data
 * through showOptionsDialog. The matching OptionClickListener or CancelClickListener writes the
 * result back and resets the static dropDownOpen flag that the dialog set. Employer names come
 * from EmployerSelectionFragment, which reports back through onEmployerSelected, and the IME
 * "next" action jumps to the first empty field in a fixed order.
 */
package app.leads.ui;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.Employer;
import com.veltavia.digisales.models.RelatedParty;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.StaticData;
import com.veltavia.digisales.models.StaticDataTypes;

import app.base.BaseActivity;
import app.binding.RelatedPartyFormBinding;
import app.util.AppServices;
import app.ui.widget.DatePickerField;

import java.util.List;

public class BorrowerFormController implements View.OnTouchListener, View.OnFocusChangeListener, TextView.OnEditorActionListener, EmployerSelectionFragment.EmployerSelectionListener {
    /**
     * Shared with the listener classes, which read and write the form's fields and layouts through
     * it directly.
     */
    public final RelatedPartyFormBinding binding;
    public BaseActivity host;
    /**
     * Date picker tied to dobField; its showDialog is called both when that field gains focus and
     * when it is tapped.
     */
    public DatePickerField validator;
    /**
     * Static, so it is shared by every instance of the form. It becomes true as soon as
     * showOptionsDialog runs and goes back to false on a pick, on Cancel, or when the dialog is
     * cancelled by back press or an outside tap. The focus-gain branch checks it so a field whose
     * picker is already open does not get a second one.
     */
    public static boolean dropDownOpen = false;
    public String TAG=BorrowerFormController.class.getName();
    public String addTitle = "Add Borrower";
    /**
     * Keeps an insert only when every inserted character is a letter, a digit, a hyphen or a
     * space. Otherwise the whole insert becomes an empty string and nothing from it is kept. For
     * example, typing "Ann-Marie" passes, but pasting "O'Neil" inserts nothing because of the
     * apostrophe. Returning null keeps the insert unchanged.
     */
    public InputFilter nameFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i)) && !"- ".contains(String.valueOf(source.charAt(i)))) {
                    return "";
                }
            }

            return null;
        }};

    /**
     * Every field is read from the binding, so this must run after the binding is inflated. It
     * attaches this controller as focus, touch and editor-action listener and installs the input
     * filters.
     */
    public BorrowerFormController(RelatedPartyFormBinding binding, BaseActivity host) {
        this.binding = binding;
        this.host = host;
        validator = new DatePickerField(binding.dobField, host);
        binding.firstNameField.setOnFocusChangeListener(this);
        binding.firstNameField.setFilters(new InputFilter[]{nameFilter});
        binding.lastNameField.setOnFocusChangeListener(this);
        binding.lastNameField.setFilters(new InputFilter[]{nameFilter});
        binding.mobileField.setOnFocusChangeListener(this);
        // The mobile prefix defaults to the description of the first MOBILEPFX entry. If the
        // static data holder is absent or that list is null or empty, the field keeps whatever it
        // had.
        if (SessionContext.INSTANCE.getStaticDataHolder() != null) {
            List<StaticData> data = SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.MOBILEPFX.name());
            if (data != null && !data.isEmpty()) {
                binding.mobilePrefixField.setText(data.get(0).getDescription());
            }
        }
        binding.monthlyIncomeField.setOnFocusChangeListener(this);
        binding.dobField.setOnFocusChangeListener(this);
        binding.dobField.setOnTouchListener(this);
        // With a TYPE_NULL raw input type the soft keyboard does not type into this field. It and
        // the other fields set up this way get their values from the date picker or the option
        // dialogs.
        binding.dobField.setRawInputType(InputType.TYPE_NULL);
        binding.mobilePrefixField.setOnFocusChangeListener(this);
        binding.mobilePrefixField.setOnTouchListener(this);
        binding.mobilePrefixField.setRawInputType(InputType.TYPE_NULL);
        binding.emailField.setOnFocusChangeListener(this);
        binding.nationalityField.setOnTouchListener(this);
        binding.nationalityField.setOnFocusChangeListener(this);
        binding.nationalityField.setRawInputType(InputType.TYPE_NULL);
        binding.pensionerField.setOnFocusChangeListener(this);
        binding.pensionerField.setOnTouchListener(this);
        binding.pensionerField.setRawInputType(InputType.TYPE_NULL);
        binding.genderField.setOnFocusChangeListener(this);
        binding.genderField.setOnTouchListener(this);
        binding.genderField.setRawInputType(InputType.TYPE_NULL);
        binding.employerConfirmationField.setOnFocusChangeListener(this);
        binding.employerConfirmationField.setOnTouchListener(this);
        binding.employerConfirmationField.setRawInputType(InputType.TYPE_NULL);
        binding.relationshipField.setOnFocusChangeListener(this);
        binding.relationshipField.setOnTouchListener(this);
        binding.relationshipField.setRawInputType(InputType.TYPE_NULL);
        // The comments field gets a touch listener but no focus listener; tapping it shows its
        // text in an alert.
        binding.employerCommentsField.setOnTouchListener(this);
        binding.employerCommentsField.setRawInputType(InputType.TYPE_NULL);
        binding.employerNameField.setOnFocusChangeListener(this);
        // employerNameField uses its own watcher and touch listener, so this class's onTouch never runs
        // for it. Every change to it clears employerCategoryField.
        binding.employerNameField.addTextChangedListener(new ResetTextWatcher(this));
        binding.employerNameField.setOnTouchListener(new DrawableClickListener(this));
        // Passport numbers take the same characters as names and at most 10 of them.
        binding.passportField.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(10)});
        binding.passportField.setOnFocusChangeListener(this);
        binding.emirateField.setOnTouchListener(this);
        binding.emiratesIdField.setOnFocusChangeListener(this);
        binding.emirateField.setOnFocusChangeListener(this);
        binding.emirateField.setRawInputType(InputType.TYPE_NULL);
        binding.lengthOfServiceField.setFilters(new InputFilter[]{nameFilter});
        binding.lengthOfServiceField.setOnFocusChangeListener(this);
        binding.firstNameField.setOnEditorActionListener(this);
        binding.lastNameField.setOnEditorActionListener(this);
        binding.mobilePrefixField.setOnEditorActionListener(this);
        binding.mobileField.setOnEditorActionListener(this);
        binding.monthlyIncomeField.setOnEditorActionListener(this);
        binding.dobField.setOnEditorActionListener(this);
        binding.emailField.setOnEditorActionListener(this);
        binding.nationalityField.setOnEditorActionListener(this);
        binding.genderField.setOnEditorActionListener(this);
        binding.emirateField.setOnEditorActionListener(this);
        binding.employerNameField.setOnEditorActionListener(this);
        binding.passportField.setOnEditorActionListener(this);
        binding.emiratesIdField.setOnEditorActionListener(this);
        binding.oldPassportField.setOnEditorActionListener(this);
        binding.pensionerField.setOnEditorActionListener(this);
        binding.employerConfirmationField.setOnEditorActionListener(this);
        binding.lengthOfServiceField.setOnEditorActionListener(this);
    }

    /**
     * Opens the employer bottom sheet as a fragment tagged with its class name, with the
     * controller as the selection listener. Any earlier sheet under that tag is removed in the
     * same transaction, so only one stays attached. When dealerMode is false the sheet is filled
     * from DEALER_NAME static data before it is added. When it is true, no list is passed in here.
     */
    public static void showEmployerDialog(final BorrowerFormController controller, boolean dealerMode) {
        EmployerSelectionFragment sheet = new EmployerSelectionFragment(controller, dealerMode);
        if(!dealerMode){
            List<StaticData> data=SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.DEALER_NAME.name());
            sheet.setEmployers(data);
        }
        FragmentManager manager=controller.host.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment prev = controller.host.getSupportFragmentManager().findFragmentByTag(sheet.getFragmentTag());

        if(prev != null ){
            transaction.remove(prev);
        }

        transaction.add(sheet, sheet.getFragmentTag());
        transaction.commit();
    }

    /**
     * Shows a single-choice dialog of the descriptions in data, with the entry matching the
     * target's current text (ignoring case) pre-checked. Example: target text "male" and
     * descriptions ["Female", "Male"] give index 1; with no match, index stays -1 and nothing is
     * checked. OptionClickListener gets the same choice array, so the position picked in the
     * dialog indexes straight into it.
     */
    public final void showOptionsDialog(final AppEditText target, final String title, final List<StaticData> data) {
        dropDownOpen = true;
        String[] choice = null;
        int index = -1;
        String descriptionLabel = String.valueOf(target.getText());

        // With null or empty data, choice stays null and the dialog opens with no items.
        if (data != null && !data.isEmpty()) {
            int i = 0;

            choice = new String[data.size()];

            for (StaticData d : data) {
                // Entries with an empty description are never matched but still take a slot, which
                // keeps positions aligned with data. If several entries match, the last one wins.
                if (!android.text.TextUtils.isEmpty(d.getDescription())) {
                    if (descriptionLabel.equalsIgnoreCase(d.getDescription())) {
                        index = i;
                    }
                }

                choice[i++] = d.getDescription();
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(binding.getRoot().getContext());
        builder.setTitle(title);
        builder.setSingleChoiceItems(choice, index, new OptionClickListener(this, target, choice));
        builder.setNegativeButton("Cancel", new CancelClickListener(this));
        builder.setCancelable(true);
        // A back press or outside tap cancels the dialog; this listener resets the flag the same
        // way a pick or Cancel does.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dropDownOpen = false;
            }
        });
        builder.create().show();
    }

    /**
     * On focus loss, checks that the field's value is present and sets or clears the error on its
     * layout. Some fields are read through the bound RelatedParty, others through the field's own
     * text. On focus gain, it opens the date picker or a picker dialog, or only hides the
     * keyboard.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        final int id = v.getId();
        // The bound model must be set on the binding before any field loses focus, since the
        // checks below call it without a null check.
        final RelatedParty party=binding.mRelatedParty;

        if (!hasFocus) {
            // Each case sets the layout error when the value is empty and clears it otherwise;
            // TextUtils.isEmpty counts both null and zero-length as empty.
            switch (id) {
                case R.id.emailEditText:
                    if (android.text.TextUtils.isEmpty(party.getEmail())) {
                        binding.emailLayout.setError("Email is required");
                    } else  binding.emailLayout.setError(null);
                    break;
                case R.id.emiratesEditText:
                    if (android.text.TextUtils.isEmpty(party.getEmirate())) {
                        binding.emirateLayout.setError("Emirates is required");
                    } else  binding.emirateLayout.setError(null);
                    break;
                case R.id.pensionerEditText:
                    if (TextUtils.isEmpty(binding.pensionerField.getText())) {
                        binding.pensionerLayout.setError("Pensioner is required");
                    } else  binding.pensionerLayout.setError(null);
                    break;
                case R.id.employerConfirmationDropDown:
                    if (android.text.TextUtils.isEmpty(binding.employerConfirmationField.getText())) {
                        binding.employerConfirmationLayout.setError("Employer Confirmation is required");
                    } else  binding.employerConfirmationLayout.setError(null);
                    break;
                case R.id.enameEditText:
                    if (TextUtils.isEmpty(party.getEmployerName())) {
                        binding.employerNameLayout.setError("Employer Name is required");
                    } else { String desc=party.getEmployerName(); binding.employerNameLayout.setError(null);}
                    break;
                case R.id.genderEditText:
                    if (android.text.TextUtils.isEmpty(party.getGender())) {
                        binding.genderLayout.setError("Gender is required");
                    } else  binding.genderLayout.setError(null);
                    break;
                case R.id.firstNameEditText:
                    if (TextUtils.isEmpty(party.getFirstName())) {
                        binding.firstNameLayout.setError("First name is required");
                    } else {String desc=party.getFirstName();   binding.firstNameLayout.setError(null);}
                    break;
                case R.id.lastNameEditText:
                    if (TextUtils.isEmpty(party.getLastName())) {
                        binding.lastNameLayout.setError("Last name is required");
                    } else{String desc=party.getLastName();    binding.lastNameLayout.setError(null);}
                    break;
                case R.id.lengthOfServiceEditText:
                    if (TextUtils.isEmpty(binding.lengthOfServiceField.getText())) {
                        binding.lengthOfServiceLayout.setError("Length of service is required");
                    } else { String desc=String.valueOf(binding.lengthOfServiceField.getText());  binding.lengthOfServiceLayout.setError(null); }
                    break;
                case R.id.incomeEditText:
                    if (TextUtils.isEmpty(party.getMonthlyIncome())) {
                        binding.monthlyIncomeLayout.setError("Monthly Income is requied");
                    } else { binding.monthlyIncomeLayout.setError(null); }
                    break;
                case R.id.passportEditText:
                    if (TextUtils.isEmpty(party.getPassportNumber())) {
                        binding.passportLayout.setError("Passport is required");
                    } else { binding.passportLayout.setError(null); }
                    break;
                case R.id.emiratesIdEditText:
                    if (TextUtils.isEmpty(party.getEmiratesIDNumber())) {
                        binding.emiratesIdLayout.setError("Emirates Id required");
                    } else {  binding.emiratesIdLayout.setError(null); }
                    break;
                // The number is checked first, then the prefix. An empty prefix puts a blank error
                // on the prefix layout and sets the mobile error again, even when the number is
                // filled, so the pair shows as one error.
                case R.id.mobileEditText:
                    if (TextUtils.isEmpty(party.getMobileNumber())) {
                        binding.mobileLayout.setError("Mobile number is required");
                    } else { binding.mobileLayout.setError(null); }
                    if (android.text.TextUtils.isEmpty(String.valueOf(binding.mobilePrefixField.getText()))) {
                        binding.mobilePrefixLayout.setError("  ");  binding.mobileLayout.setError("Mobile number is required");
                    } else binding.mobilePrefixLayout.setError(null);
                    break;
                case R.id.nationalityEditText:
                    if (TextUtils.isEmpty(party.getNationality())) {
                        binding.nationalityLayout.setError("Nationality is required ");
                    } else { binding.nationalityLayout.setError(null); }
                    break;

                // When the prefix field itself loses focus while empty, the same pair of errors is
                // set. Nothing is cleared here when it is filled; that happens on the mobile
                // field's check.
                case R.id.mobileFirstThrDigEditText:
                    if (TextUtils.isEmpty(binding.mobilePrefixField.getText())) {
                        binding.mobilePrefixLayout.setError("  ");
                        binding.mobileLayout.setError("Mobile number is required");
                    }
                    break;
            }
        } else {
            switch (id) {
                // Gaining focus on the date field hides the keyboard and opens the date picker at
                // once.
                case R.id.dobTextEditText:
                    host.hideKeyboard();
                    validator.showDialog();
                    break;
                case R.id.emailEditText:
                    // The date of birth must be set before moving on to the email
                    if (TextUtils.isEmpty(party.getBirthDate())) {
                        binding.dobLayout.setError("Date of Birth is required");
                    } else binding.dobLayout.setError(null);
                    break;
                case R.id.mobileFirstThrDigEditText:
                    // Skipped while a picker is already open, for example one opened by the tap
                    // that also gave this field focus. onTouch returns false, so the view's own
                    // touch handling, which can move focus, still runs after it.
                    if (!dropDownOpen) {
                        host.hideKeyboard();
                        List<StaticData> data = SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.MOBILEPFX.name());
                        showOptionsDialog(binding.mobilePrefixField, "Select Mobile", data);
                    }
                    break;
                case R.id.nationalityEditText:
                    if (!dropDownOpen) {
                        host.hideKeyboard();
                        List<StaticData> data = SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.COUNTRY.name());
                        showOptionsDialog(binding.nationalityField, "Nationality", data);
                    }
                    break;
                // These picker fields open their dialogs only on tap; gaining focus just hides the
                // keyboard.
                case R.id.emiratesEditText:
                case R.id.employerConfirmationDropDown:
                case R.id.pensionerEditText:
                case R.id.genderEditText:
                    host.hideKeyboard();
                    break;
            }
        }
    }

    /**
     * Called by the employer sheet. For an employee entry, it fills name, category and comments
     * and clears the name error. Otherwise it only moves focus to the Emirates ID field.
     */
    @Override
    public void onEmployerSelected(Employer selected) {
        if (selected.isEmployee()) {
            binding.employerNameLayout.setError(null);
            // The name goes in before the category because ResetTextWatcher clears the category on
            // every name change; the reverse order would leave the category empty.
            binding.employerNameField.setText(selected.getName());
            binding.employerCategoryField.setText(selected.getCategory());
            binding.employerCommentsField.setText(selected.getComment());
        } else {
            binding.emiratesIdField.requestFocus();
        }
    }

    /**
     * Handles the IME action for the fields registered in the constructor. On "next", or for a
     * view with id commentEditText, it returns true to consume the action, so the keyboard's own
     * next-field move does not also happen. Any other action returns false and is left to the
     * system.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        final int id = v.getId();

        // Moves focus to the first empty field of the form
        if (actionId == EditorInfo.IME_ACTION_NEXT || id == R.id.commentEditText) {
            // Checks run top to bottom and stop at the first empty field. Example: with first and
            // last name filled and the prefix empty, focus goes to the prefix field. Its
            // focus-gain branch then opens the mobile prefix picker unless one is already open.
            if (TextUtils.isEmpty(String.valueOf(binding.firstNameField.getText()))) {
                binding.firstNameField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.lastNameField.getText()))) {
                binding.lastNameField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.mobilePrefixField.getText()))) {
                binding.mobilePrefixField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.mobileField.getText()))) {
                binding.mobileField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.monthlyIncomeField.getText()))) {
                binding.monthlyIncomeField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.dobField.getText()))) {
                binding.dobField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.emailField.getText()))) {
                binding.emailField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.nationalityField.getText()))) {
                binding.nationalityField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.genderField.getText()))) {
                binding.genderField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.emirateField.getText()))) {
                binding.emirateField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.emiratesIdField.getText()))) {
                binding.emiratesIdField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.lengthOfServiceField.getText()))) {
                binding.lengthOfServiceField.requestFocus();
            }else if (binding.employerConfirmationLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(binding.employerConfirmationField.getText()))) {
                binding.employerConfirmationField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.employerNameField.getText()))) {
                binding.employerNameField.requestFocus();
            }else if (binding.pensionerLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(binding.pensionerField.getText()))) {
                binding.pensionerField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.passportField.getText()))) {
                binding.passportField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.relationshipField.getText()))) {
                binding.relationshipField.requestFocus();
            }
            // If every checked field is filled, no field is focused but the action is still
            // consumed.
            return true;
        }

        return false;
    }

    /**
     * Acts only on ACTION_UP, so one tap opens one dialog. It returns false in every case, so the
     * view still handles the touch itself afterwards.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int id = v.getId();

            // The emirate field skips the hide here; its focus-gain branch hides the keyboard
            // instead.
            if(id != R.id.emiratesEditText) {
                host.hideKeyboard();
            }

            switch (id) {
                case R.id.dobTextEditText:
                    validator.showDialog();
                    break;
                case R.id.employerCommentsDropDown:
                    // The alert is shown only when the comments field has text.
                    if (!android.text.TextUtils.isEmpty(binding.employerCommentsField.getText()) && binding.employerCommentsField.getText() != null) {
                        AppServices.showAlertDialog(host, R.string.dialog_title_comments, binding.employerCommentsField.getText().toString(), R.drawable.ic_warning_black_24dp);
                    }
                    break;
                // Unlike the focus-gain branch, a tap opens the picker without checking
                // dropDownOpen.
                case R.id.mobileFirstThrDigEditText:
                    showOptionsDialog(binding.mobilePrefixField, "Select Mobile", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.MOBILEPFX.name()));
                    break;
                case R.id.nationalityEditText:
                    showOptionsDialog(binding.nationalityField, "Nationality", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.COUNTRY.name()));
                    break;
                case R.id.employerConfirmationDropDown:
                    // Employer confirmation and pensioner both draw on the same confirmation
                    // options list from AppServices.
                    showOptionsDialog(binding.employerConfirmationField, "Select", AppServices.getConfirmationOptions());
                    break;
                case R.id.pensionerEditText:
                    showOptionsDialog(binding.pensionerField, "Select",AppServices.getConfirmationOptions());
                    break;
                case R.id.emiratesEditText:
                    showOptionsDialog(binding.emirateField, "Select Emirate", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.EMIRATES.name()));
                    break;
                case R.id.genderEditText:
                    showOptionsDialog(binding.genderField, "Select Gender", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.GENDER.name()));
                    break;
                case R.id.relationshipDropDownEditText:
                    showOptionsDialog(binding.relationshipField, "Select", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.RELATIONSHIP_TYPE.name()));
                    break;
            }
        }

        return false;
    }

}
