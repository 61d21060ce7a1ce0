/*
 * Drives the Create Lead screen under Robolectric: each test opens a fresh screen through the
 * AppDriver rule, fills fields on the LeadFormBinding, clicks buttons, then checks errors,
 * visibility, focus, started intents and the lead the server keeps. Shared helpers run queued
 * main-looper work, set a date through the form controller's picker, and fill a complete
 * personal-loan lead. Any click whose effect is posted or answered by the server must be followed
 * by idle() or AppDriver.await before asserting, or the checks run too early.
 */
package com.veltavia.digisales.lead;

import static com.veltavia.digisales.lead.LeadSteps.choose;
import static com.veltavia.digisales.lead.LeadSteps.serverLead;
import static com.veltavia.digisales.lead.LeadSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import app.binding.LeadFormBinding;
import app.leads.ui.EmployerSelectionFragment;

import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.CreateLeadRequest;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.RelatedParty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Create Lead from the dashboard against the stand-in server: the form, its sheets, validate and save. */
@RunWith(RobolectricTestRunner.class)
public class CreateLeadFlowTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own AppDriver
     * rule, which it uses to open the Create Lead screen.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Runs the tasks queued on the main looper now, so dialogs, toasts and fragment transactions
     * posted by a click exist before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The month is zero-based, as in DatePickerDialog.updateDate, so pickDate(form, 1985, 3, 12)
     * sets 12 April 1985, which the lead then holds as "12/04/1985".
     */
    static void pickDate(LeadFormBinding form, int year, int month, int day) {
        tap(form.dateOfBirthField);
        // The dialog is read from the form's controller, so the tap above must have shown it
        // first, which the assertion checks.
        DatePickerDialog picker = form.controller.dateOfBirthPicker.dialog;
        assertTrue(picker.isShowing());
        picker.updateDate(year, month, day);
        // Clicking the positive button fires the date-set listener that writes the date into the
        // lead; idle lets any work it posts finish.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A personal-loan lead filled as a user fills it; tenure and installments as given. */
    static void fillPersonalLead(LeadFormBinding form, String passport, String installments) {
        form.firstNameField.setText("Sara");
        form.lastNameField.setText("Khan");
        form.mobileField.setText("1234567");
        form.incomeField.setText("20000");
        // The date goes through the picker and not through typed text, so the form's own listener
        // fills the lead.
        pickDate(form, 1985, 3, 12);
        form.emailField.setText("sara@mail.example");
        // choose selects by shown label; the lead keeps a code instead, as the first test checks
        // with IND and F.
        choose(form.nationalityField, "INDIA");
        choose(form.genderField, "Female");
        choose(form.productTypeField, "Personal");
        choose(form.productInterestField, "Personal Installment Loans");
        choose(form.philosophyField, "Conventional");
        form.loanAmountField.setText("50000");
        // With tenure 24, installments "24" match and pass validation, while "12" makes the server
        // report a mismatch.
        form.loanTenureField.setText("24");
        form.loanEmiField.setText("0");
        form.installmentsField.setText(installments);
        choose(form.emiratesField, "DUBAI");
        form.emiratesIdField.setText("784198512345671");
        choose(form.employerConfirmationField, "Yes");
        form.lengthOfServiceField.setText("5");
        form.employerNameField.setText("Acme Trading LLC");
        // The passport is set last from the argument, so one test can pass a value the server
        // refuses.
        form.passportField.setText(passport);
    }

    @Test
    public void filledFormValidatesOnServerAndOpensOtpScreen() {
        CreateLeadActivity screen = app.openCreateLead();
        LeadFormBinding form = screen.binding;
        // the mobile prefix starts as the session's first MOBILEPFX entry
        assertEquals("050", String.valueOf(form.mobilePrefixField.getText()));
        fillPersonalLead(form, "N1234567", "24");
        assertEquals("12/04/1985", form.lead.getDateOfBirth());

        // Validate sends the form to the server, so the test polls until an activity is started;
        // the one-element array lets the lambda hand the intent back.
        form.validateButton.performClick();
        Intent[] started = new Intent[1];
        AppDriver.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(LeadOtpActivity.class.getName(), started[0].getComponent().getClassName());
        // The OTP screen receives a CreateLeadRequest parcelable under "lead_details", wrapping
        // the Lead built from the form.
        Lead lead = ((CreateLeadRequest) started[0].getParcelableExtra("lead_details")).getLead();
        assertEquals("Sara", lead.getFirstName());
        // The stored number joins the prefix with the typed digits: "050" plus "1234567" gives
        // "0501234567".
        assertEquals("0501234567", lead.getMobileNumber());
        // Labels become codes on the way out: INDIA as IND and Female as F.
        assertEquals("IND", lead.getNationality());
        assertEquals("F", lead.getGender());
        // The user id is not typed in the form, so it must come from the session the rule sets up.
        assertEquals("5488", lead.getUserId());
    }

    @Test
    public void serverValidationFailureMarksTheFieldsItNames() {
        CreateLeadActivity screen = app.openCreateLead();
        LeadFormBinding form = screen.binding;
        // a passport the server refuses, and installments that do not match the tenure
        fillPersonalLead(form, "N12", "12");

        form.validateButton.performClick();
        // Waiting for the installments error alone is enough, since the passport error is expected
        // in the same reply.
        AppDriver.await(() -> form.installmentsLayout.getError() != null);
        assertEquals("Please enter valid passportNumber", String.valueOf(form.passportLayout.getError()));
        assertEquals("Number of installments not matched", String.valueOf(form.installmentsLayout.getError()));
        // Both fields are marked, yet focus lands on the passport field.
        assertTrue(form.passportField.isFocused());
        // No intent means the OTP screen was never started after the failed validation.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void saveKeepsADraftOnTheServerAndShowsItsReference() {
        CreateLeadActivity screen = app.openCreateLead();
        LeadFormBinding form = screen.binding;
        form.firstNameField.setText("Rami");
        form.lastNameField.setText("Saleh");
        form.mobileField.setText("7654321");

        form.saveButton.performClick();
        // AppDriver.next returns the LeadCreatedActivity that Save started, where the new
        // reference is shown.
        LeadCreatedActivity created = AppDriver.next(screen, LeadCreatedActivity.class);
        String leadRef = String.valueOf(((AppTextView) created.findViewById(R.id.leadIdTextView)).getText());
        // The reference is passed as the failure message so a wrong prefix shows the value.
        assertTrue(leadRef, leadRef.startsWith("L-"));
        // The create screen finishes itself once the save succeeds.
        assertTrue(screen.isFinishing());

        // the server holds it as a saved lead of this user
        Lead saved = serverLead(leadRef);
        // serverLead fetches by reference, so this checks that the shown reference names the
        // stored lead.
        assertEquals(leadRef, saved.getLeadRef());
        assertEquals("Saved", saved.getLeadApplicationStatus());
        assertEquals("0507654321", saved.getMobileNumber());
    }

    @Test
    public void employerSearchAndDealerPickFillTheForm() {
        CreateLeadActivity screen = app.openCreateLead();
        LeadFormBinding form = screen.binding;
        // the employer field's search icon opens the sheet; the server is asked from 3 characters
        tap(form.employerNameField, form.employerNameField.getRight() - 1);
        EmployerSelectionFragment sheet = (EmployerSelectionFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(EmployerSelectionFragment.class.getName());
        assertNotNull(sheet);
        // Two characters are below the three-character minimum, so a toast is shown and the list
        // stays empty.
        sheet.searchView.setQuery("gu", true);
        idle();
        assertEquals(screen.getString(R.string.error_atleast_threechar), ShadowToast.getTextOfLatestToast());
        assertEquals(0, sheet.adapter.getItemCount());
        sheet.searchView.setQuery("gulf", true);
        // The search reply arrives later; idle then lets the list lay out so position 0 has a view
        // holder, since findViewHolderForAdapterPosition gives null for rows not laid out.
        AppDriver.await(() -> sheet.adapter.getItemCount() > 0);
        idle();
        sheet.employerList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("Gulf Hypermarket", form.lead.getEmployerName());
        // Picking an employer also copies its category and comment from the search result into the
        // lead.
        assertEquals("B", form.lead.getEmployerCategory());
        assertEquals("Salary transfer required", form.lead.getTmlComment());

        // an auto loan shows the dealer field; its sheet lists the session's dealers
        choose(form.productTypeField, "Auto Loan - New");
        assertEquals(View.VISIBLE, form.dealerNameLayout.getVisibility());
        tap(form.dealerNameField);
        EmployerSelectionFragment dealers = (EmployerSelectionFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(EmployerSelectionFragment.class.getName());
        // The dealer sheet reuses the same fragment class but lists the session's three dealers
        // without a server search.
        assertEquals(3, dealers.adapter.getItemCount());
        dealers.employerList.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("Desert Auto Trading", form.lead.getDealerName());
        // Choosing a dealer leaves the employer picked earlier in place.
        assertEquals("Gulf Hypermarket", form.lead.getEmployerName());
    }

    @Test
    public void anOpenEmployerSheetOutlivesARotation() {
        CreateLeadActivity screen = app.openCreateLead();
        tap(screen.binding.employerNameField, screen.binding.employerNameField.getRight() - 1);
        // the fragment manager builds the sheet again as the screen is recreated
        screen.recreate();
        idle();
        // The test passes if recreating the screen with the sheet open throws nothing and the old
        // instance ends destroyed.
        assertTrue(screen.isDestroyed());
    }

    @Test
    public void coBorrowerRowsAreAddedEditedAndDeleted() {
        CreateLeadActivity screen = app.openCreateLead();
        LeadFormBinding form = screen.binding;
        form.firstNameField.setText("Huda");
        choose(form.nationalityField, "UAE");
        choose(form.productTypeField, "Home");
        choose(form.productInterestField, "Residential Mortgages");
        // the mortgage section, with the government-loan question for a UAE national
        assertEquals(View.VISIBLE, form.borrowerCard.getVisibility());
        // isShown also requires every ancestor to be visible, unlike the plain visibility checks
        // around it.
        assertTrue(form.mortgageFields.detailsLayout.isShown());
        assertEquals(View.VISIBLE, form.mortgageFields.doYouHaveGovtHousingLoanLayout.getVisibility());
        // Co-borrower rows stay hidden until the joint-borrower switch is turned on.
        assertEquals(View.GONE, form.borrowerFieldsLayout.getVisibility());

        form.jointBorrowerSwitch.performClick();
        assertTrue(form.borrowerFieldsLayout.isShown());
        choose(form.borrowerCountField, "2");
        // Choosing a count of 2 gives three children, so the first co-borrower row is at child
        // index 1.
        assertEquals(3, form.borrowerFieldsLayout.getChildCount());

        // a row's add icon opens the co-borrower form for that row; its result fills the row
        form.borrowerFieldsLayout.getChildAt(1).findViewById(R.id.borrower_add).performClick();
        idle();
        Intent toBorrower = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(JointBorrowerLeadActivity.class.getName(), toBorrower.getComponent().getClassName());
        // Row child 1 maps to related-party position 0, the index the co-borrower screen must send
        // back.
        assertEquals(0, toBorrower.getIntExtra("Related party position", -1));
        RelatedParty party = new RelatedParty();
        party.setFirstName("Omar");
        Intent result = new Intent();
        result.putExtra("Borrower Details", party);
        result.putExtra("Related party position", 0);
        // receiveResult delivers the result to the screen's result handler, which puts the party
        // into the row named by the returned position.
        shadowOf(screen).receiveResult(toBorrower, Activity.RESULT_OK, result);
        View row = form.borrowerFieldsLayout.getChildAt(1);
        assertEquals("Omar", String.valueOf(((android.widget.EditText) row.findViewById(R.id.borrowerNameEditText)).getText()));
        // The delete icon shows only once a row holds a party.
        assertEquals(View.VISIBLE, row.findViewById(R.id.borrower_delete).getVisibility());
        assertEquals(1, form.lead.getRelatedParties().size());

        // delete asks first; Yes removes the party and leaves the rows for the chosen count
        row.findViewById(R.id.borrower_delete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(form.lead.getRelatedParties().isEmpty());
        // Deleting clears the row's contents but keeps the rows for the chosen count.
        assertEquals(3, form.borrowerFieldsLayout.getChildCount());
        assertEquals("", String.valueOf(((android.widget.EditText) form.borrowerFieldsLayout.getChildAt(1)
                .findViewById(R.id.borrowerNameEditText)).getText()));

        // another product type clears the co-borrowers, and the section stays hidden with the switch off
        choose(form.productTypeField, "Personal");
        // Switching product type turns the joint-borrower switch off as well as clearing the
        // parties.
        assertFalse(form.jointBorrowerSwitch.isChecked());
        assertEquals(View.GONE, form.borrowerFieldsLayout.getVisibility());
    }

    @Test
    public void formRulesMarkFieldsAndMoveFocus() {
        CreateLeadActivity screen = app.openCreateLead();
        LeadFormBinding form = screen.binding;
        // leaving an empty required field marks it
        form.firstNameField.requestFocus();
        // Moving focus away from the empty first-name field runs its check on focus loss.
        form.lastNameField.requestFocus();
        assertEquals("First name is required", String.valueOf(form.firstNameLayout.getError()));

        // Validate marks every empty field and focuses the first; a short Emirates ID does not take the focus
        form.emiratesIdField.setText("78419");
        form.validateButton.performClick();
        assertEquals("Please enter valid Emirates Id", String.valueOf(form.emiratesIdLayout.getError()));
        assertEquals("Email is required", String.valueOf(form.emailLayout.getError()));
        // Focus goes to the first empty field, first name, not to the Emirates ID field marked
        // above.
        assertTrue(form.firstNameField.isFocused());

        // IME next goes to the first empty field: here the product interest
        form.firstNameField.setText("Mona");
        form.lastNameField.setText("Aziz");
        form.mobileField.setText("1234567");
        form.incomeField.setText("9000");
        pickDate(form, 1990, 0, 1);
        form.emailField.setText("mona@mail.example");
        choose(form.nationalityField, "UAE");
        choose(form.genderField, "Female");
        choose(form.productTypeField, "Credit cards");
        // IME next from email skips the filled fields and stops at the product interest, still
        // empty.
        form.emailField.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(form.productInterestField.isFocused());

        // credit cards: the credit-limit choice; "specify" shows the amount
        assertEquals(View.VISIBLE, form.creditLimitGroup.getVisibility());
        assertEquals(View.GONE, form.loanAmountLayout.getVisibility());
        ((RadioButton) form.creditLimitGroup.getChildAt(1)).performClick();
        assertEquals(View.VISIBLE, form.loanAmountLayout.getVisibility());

        // pensioner rule: a UAE national under 60 asking for a personal loan as a pensioner is refused
        choose(form.productTypeField, "Personal");
        assertEquals(View.VISIBLE, form.pensionerLayout.getVisibility());
        choose(form.pensionerField, "Yes");
        // AppDriver.message reads the latest dialog's text, which must be the pensioner refusal.
        assertEquals(screen.getString(R.string.pensioner_alert_message), AppDriver.message(ShadowDialog.getLatestDialog()));
    }
}
