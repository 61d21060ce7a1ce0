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

/**
 * Wires the related-party form: required-field errors when a field loses focus, pickers when one
 * gains focus or is tapped, and IME next jumping to the first empty field.
 */
public class BorrowerFormController implements View.OnTouchListener, View.OnFocusChangeListener, TextView.OnEditorActionListener, EmployerSelectionFragment.EmployerSelectionListener {
    public final RelatedPartyFormBinding binding;
    public BaseActivity host;
    public DatePickerField validator;
    /**
     * Static, so it is shared by every controller. showOptionsDialog sets it, and only
     * OptionClickListener and CancelClickListener clear it. Only the focus-gain path checks it;
     * onTouch opens dialogs regardless.
     */
    public static boolean dropDownOpen = false;
    public String TAG=BorrowerFormController.class.getName();
    public String addTitle = "Add Borrower";
    /**
     * Rejects a whole inserted chunk if any character is not a letter, digit, hyphen or space.
     * Returning "" drops the input and null keeps it. Pasting "Ab-1 c" is kept; "Ab.c" is dropped
     * entirely.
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

    public BorrowerFormController(RelatedPartyFormBinding binding, BaseActivity host) {
        this.binding = binding;
        this.host = host;
        // validator runs the date dialog opened for R.id.dobTextEditText on focus or tap.
        validator = new DatePickerField(binding.addressField, host);
        binding.postalCodeField.setOnFocusChangeListener(this);
        binding.postalCodeField.setFilters(new InputFilter[]{nameFilter});
        binding.nationalityField.setOnFocusChangeListener(this);
        binding.nationalityField.setFilters(new InputFilter[]{nameFilter});
        binding.extraField1.setOnFocusChangeListener(this);
        // Prefills the mobile prefix with the first MOBILEPFX entry. This is skipped when no
        // static data holder is loaded or the list is empty.
        if (SessionContext.INSTANCE.getStaticDataHolder() != null) {
            List<StaticData> data = SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.MOBILEPFX.name());
            if (data != null && !data.isEmpty()) {
                binding.extraField2.setText(data.get(0).getDescription());
            }
        }
        binding.countryField.setOnFocusChangeListener(this);
        binding.addressField.setOnFocusChangeListener(this);
        binding.addressField.setOnTouchListener(this);
        // Fields set with TYPE_NULL get their values from dialogs rather than typing; the touch
        // listener set next to each opens its picker.
        binding.addressField.setRawInputType(InputType.TYPE_NULL);
        binding.extraField2.setOnFocusChangeListener(this);
        binding.extraField2.setOnTouchListener(this);
        binding.extraField2.setRawInputType(InputType.TYPE_NULL);
        binding.phoneField.setOnFocusChangeListener(this);
        binding.extraField3.setOnTouchListener(this);
        binding.extraField3.setOnFocusChangeListener(this);
        binding.extraField3.setRawInputType(InputType.TYPE_NULL);
        binding.extraField6.setOnFocusChangeListener(this);
        binding.extraField6.setOnTouchListener(this);
        binding.extraField6.setRawInputType(InputType.TYPE_NULL);
        binding.stateField.setOnFocusChangeListener(this);
        binding.stateField.setOnTouchListener(this);
        binding.stateField.setRawInputType(InputType.TYPE_NULL);
        binding.employerField.setOnFocusChangeListener(this);
        binding.employerField.setOnTouchListener(this);
        binding.employerField.setRawInputType(InputType.TYPE_NULL);
        binding.extraField7.setOnFocusChangeListener(this);
        binding.extraField7.setOnTouchListener(this);
        binding.extraField7.setRawInputType(InputType.TYPE_NULL);
        binding.occupationField.setOnTouchListener(this);
        binding.occupationField.setRawInputType(InputType.TYPE_NULL);
        binding.cityField.setOnFocusChangeListener(this);
        // cityField uses its own watcher and touch listener, so this class's onTouch never runs
        // for it. Every change to it clears idNumberField.
        binding.cityField.addTextChangedListener(new ResetTextWatcher(this));
        binding.cityField.setOnTouchListener(new DrawableClickListener(this));
        // Filters run in array order: the character check first, then a cap of 10 characters.
        binding.extraField5.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(10)});
        binding.extraField5.setOnFocusChangeListener(this);
        binding.emailField.setOnTouchListener(this);
        binding.relationField.setOnFocusChangeListener(this);
        binding.emailField.setOnFocusChangeListener(this);
        binding.emailField.setRawInputType(InputType.TYPE_NULL);
        binding.noteField.setFilters(new InputFilter[]{nameFilter});
        binding.noteField.setOnFocusChangeListener(this);
        binding.postalCodeField.setOnEditorActionListener(this);
        binding.nationalityField.setOnEditorActionListener(this);
        binding.extraField2.setOnEditorActionListener(this);
        binding.extraField1.setOnEditorActionListener(this);
        binding.countryField.setOnEditorActionListener(this);
        binding.addressField.setOnEditorActionListener(this);
        binding.phoneField.setOnEditorActionListener(this);
        binding.extraField3.setOnEditorActionListener(this);
        binding.stateField.setOnEditorActionListener(this);
        binding.emailField.setOnEditorActionListener(this);
        binding.cityField.setOnEditorActionListener(this);
        binding.extraField5.setOnEditorActionListener(this);
        binding.relationField.setOnEditorActionListener(this);
        binding.extraField4.setOnEditorActionListener(this);
        binding.extraField6.setOnEditorActionListener(this);
        binding.employerField.setOnEditorActionListener(this);
        binding.noteField.setOnEditorActionListener(this);
    }

    /**
     * Removes any sheet already under the same tag in the same transaction that adds the new one,
     * so only one is attached. When dealerMode is false the DEALER_NAME list is loaded first,
     * which expects the static data holder to be present. With dealerMode true the sheet starts
     * with an empty list.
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
     * Marks a dropdown as open before building the dialog. It pre-checks the entry whose
     * description equals the field text ignoring case; if several match, the last one wins, and -1
     * checks none. For example, text "male" against [Male, Female] gives index 0. Entries with
     * empty descriptions are still listed but never pre-checked. Null or empty data gives a dialog
     * with no items.
     */
    public final void showOptionsDialog(final AppEditText target, final String title, final List<StaticData> data) {
        dropDownOpen = true;
        String[] choice = null;
        int index = -1;
        String descriptionLabel = String.valueOf(target.getText());

        if (data != null && !data.isEmpty()) {
            int i = 0;

            choice = new String[data.size()];

            for (StaticData d : data) {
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
        // The listener gets this same array, so the clicked index maps straight to the text
        // written.
        builder.setSingleChoiceItems(choice, index, new OptionClickListener(this, target, choice));
        builder.setNegativeButton("Cancel", new CancelClickListener(this));
        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dropDownOpen = false;
            }
        });
        builder.create().show();
    }

    /**
     * Losing focus sets or clears a required-field error. Gaining focus opens a picker, hides the
     * keyboard, or checks the date of birth.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        final int id = v.getId();
        final RelatedParty party=binding.mRelatedParty;

        if (!hasFocus) {
            switch (id) {
                case R.id.emailEditText:
                    if (android.text.TextUtils.isEmpty(party.getEmail())) {
                        binding.textLayoutB.setError("Email is required");
                    } else  binding.textLayoutB.setError(null);
                    break;
                case R.id.emiratesEditText:
                    if (android.text.TextUtils.isEmpty(party.getEmirate())) {
                        binding.textLayoutC.setError("Emirates is required");
                    } else  binding.textLayoutC.setError(null);
                    break;
                case R.id.pensionerEditText:
                    if (TextUtils.isEmpty(binding.extraField6.getText())) {
                        binding.textLayoutQ.setError("Pensioner is required");
                    } else  binding.textLayoutQ.setError(null);
                    break;
                case R.id.employerConfirmationDropDown:
                    if (android.text.TextUtils.isEmpty(binding.employerField.getText())) {
                        binding.textLayoutE.setError("Employer Confirmation is required");
                    } else  binding.textLayoutE.setError(null);
                    break;
                case R.id.enameEditText:
                    if (TextUtils.isEmpty(party.getEmployerName())) {
                        binding.textLayoutF.setError("Employer Name is required");
                    } else { String desc=party.getEmployerName(); binding.textLayoutF.setError(null);}
                    break;
                case R.id.genderEditText:
                    if (android.text.TextUtils.isEmpty(party.getGender())) {
                        binding.textLayoutH.setError("Gender is required");
                    } else  binding.textLayoutH.setError(null);
                    break;
                case R.id.firstNameEditText:
                    if (TextUtils.isEmpty(party.getFirstName())) {
                        binding.textLayoutG.setError("First name is required");
                    } else {String desc=party.getFirstName();   binding.textLayoutG.setError(null);}
                    break;
                case R.id.lastNameEditText:
                    if (TextUtils.isEmpty(party.getLastName())) {
                        binding.textLayoutI.setError("Last name is required");
                    } else{String desc=party.getLastName();    binding.textLayoutI.setError(null);}
                    break;
                case R.id.lengthOfServiceEditText:
                    if (TextUtils.isEmpty(binding.noteField.getText())) {
                        binding.textLayoutJ.setError("Length of service is required");
                    } else { String desc=String.valueOf(binding.noteField.getText());  binding.textLayoutJ.setError(null); }
                    break;
                case R.id.incomeEditText:
                    if (TextUtils.isEmpty(party.getMonthlyIncome())) {
                        binding.textLayoutM.setError("Monthly Income is requied");
                    } else { binding.textLayoutM.setError(null); }
                    break;
                case R.id.passportEditText:
                    if (TextUtils.isEmpty(party.getPassportNumber())) {
                        binding.textLayoutP.setError("Passport is required");
                    } else { binding.textLayoutP.setError(null); }
                    break;
                case R.id.emiratesIdEditText:
                    if (TextUtils.isEmpty(party.getEmiratesIDNumber())) {
                        binding.textLayoutD.setError("Emirates Id required");
                    } else {  binding.textLayoutD.setError(null); }
                    break;
                case R.id.mobileEditText:
                    if (TextUtils.isEmpty(party.getMobileNumber())) {
                        binding.textLayoutK.setError("Mobile number is required");
                    } else { binding.textLayoutK.setError(null); }
                    // An empty prefix sets a two-space error on its layout, putting it into error
                    // state without readable text. It also keeps the mobile error even when a
                    // number is present.
                    if (android.text.TextUtils.isEmpty(String.valueOf(binding.extraField2.getText()))) {
                        binding.textLayoutL.setError("  ");  binding.textLayoutK.setError("Mobile number is required");
                    } else binding.textLayoutL.setError(null);
                    break;
                case R.id.nationalityEditText:
                    if (TextUtils.isEmpty(party.getNationality())) {
                        binding.textLayoutN.setError("Nationality is required ");
                    } else { binding.textLayoutN.setError(null); }
                    break;

                // Here errors are only set, never cleared.
                case R.id.mobileFirstThrDigEditText:
                    if (TextUtils.isEmpty(binding.extraField2.getText())) {
                        binding.textLayoutL.setError("  ");
                        binding.textLayoutK.setError("Mobile number is required");
                    }
                    break;
            }
        } else {
            switch (id) {
                case R.id.dobTextEditText:
                    host.hideKeyboard();
                    validator.showDialog();
                    break;
                case R.id.emailEditText:
                    // The date of birth must be set before moving on to the email
                    if (TextUtils.isEmpty(party.getBirthDate())) {
                        binding.textLayoutA.setError("Date of Birth is required");
                    } else binding.textLayoutA.setError(null);
                    break;
                case R.id.mobileFirstThrDigEditText:
                    // Skipped while a dropdown is open. A tap opens the dialog in onTouch before
                    // the field takes focus, so without this check the same dialog would open
                    // twice.
                    if (!dropDownOpen) {
                        host.hideKeyboard();
                        List<StaticData> data = SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.MOBILEPFX.name());
                        showOptionsDialog(binding.extraField2, "Select Mobile", data);
                    }
                    break;
                case R.id.nationalityEditText:
                    if (!dropDownOpen) {
                        host.hideKeyboard();
                        List<StaticData> data = SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.COUNTRY.name());
                        showOptionsDialog(binding.extraField3, "Nationality", data);
                    }
                    break;
                case R.id.emiratesEditText:
                // These open their pickers from onTouch; on focus only the keyboard is hidden.
                case R.id.employerConfirmationDropDown:
                case R.id.pensionerEditText:
                case R.id.genderEditText:
                    host.hideKeyboard();
                    break;
            }
        }
    }

    @Override
    public void onEmployerSelected(Employer selected) {
        if (selected.isEmployee()) {
            binding.textLayoutF.setError(null);
            binding.cityField.setText(selected.getName());
            binding.idNumberField.setText(selected.getCategory());
            binding.occupationField.setText(selected.getComment());
        } else {
            binding.relationField.requestFocus();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        final int id = v.getId();

        // Moves focus to the first empty field of the form
        if (actionId == EditorInfo.IME_ACTION_NEXT || id == R.id.commentEditText) {
            if (TextUtils.isEmpty(String.valueOf(binding.postalCodeField.getText()))) {
                binding.postalCodeField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.nationalityField.getText()))) {
                binding.nationalityField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.extraField2.getText()))) {
                binding.extraField2.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.extraField1.getText()))) {
                binding.extraField1.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.countryField.getText()))) {
                binding.countryField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.addressField.getText()))) {
                binding.addressField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.phoneField.getText()))) {
                binding.phoneField.requestFocus();
            } else if (TextUtils.isEmpty(String.valueOf(binding.extraField3.getText()))) {
                binding.extraField3.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.stateField.getText()))) {
                binding.stateField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.emailField.getText()))) {
                binding.emailField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.relationField.getText()))) {
                binding.relationField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.noteField.getText()))) {
                binding.noteField.requestFocus();
            }else if (binding.textLayoutE.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(binding.employerField.getText()))) {
                binding.employerField.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.cityField.getText()))) {
                binding.cityField.requestFocus();
            }else if (binding.textLayoutQ.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(binding.extraField6.getText()))) {
                binding.extraField6.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.extraField5.getText()))) {
                binding.extraField5.requestFocus();
            }else if (TextUtils.isEmpty(String.valueOf(binding.extraField7.getText()))) {
                binding.extraField7.requestFocus();
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int id = v.getId();

            if(id != R.id.emiratesEditText) {
                host.hideKeyboard();
            }

            switch (id) {
                case R.id.dobTextEditText:
                    validator.showDialog();
                    break;
                case R.id.employerCommentsDropDown:
                    if (!android.text.TextUtils.isEmpty(binding.occupationField.getText()) && binding.occupationField.getText() != null) {
                        AppServices.showAlertDialog(host, R.string.dialog_title_comments, binding.occupationField.getText().toString(), R.drawable.ic_warning_black_24dp);
                    }
                    break;
                case R.id.mobileFirstThrDigEditText:
                    // These branches read the static data holder directly and expect it to be
                    // loaded.
                    showOptionsDialog(binding.extraField2, "Select Mobile", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.MOBILEPFX.name()));
                    break;
                case R.id.nationalityEditText:
                    showOptionsDialog(binding.extraField3, "Nationality", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.COUNTRY.name()));
                    break;
                case R.id.employerConfirmationDropDown:
                    showOptionsDialog(binding.employerField, "Select", AppServices.getConfirmationOptions());
                    break;
                case R.id.pensionerEditText:
                    showOptionsDialog(binding.extraField6, "Select",AppServices.getConfirmationOptions());
                    break;
                case R.id.emiratesEditText:
                    showOptionsDialog(binding.emailField, "Select Emirate", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.EMIRATES.name()));
                    break;
                case R.id.genderEditText:
                    showOptionsDialog(binding.stateField, "Select Gender", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.GENDER.name()));
                    break;
                case R.id.relationshipDropDownEditText:
                    showOptionsDialog(binding.extraField7, "Select", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.RELATIONSHIP_TYPE.name()));
                    break;
            }
        }

        return false;
    }

}
