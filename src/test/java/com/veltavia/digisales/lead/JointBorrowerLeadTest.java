/*
 * Exercises the co-borrower screen, both as reached from a borrower row of the lead form and as
 * opened directly through the lead presenter. The first test fills every field, picks an employer
 * from the search sheet and saves. It then hands the result back to the lead form by hand and
 * saves the lead to check what the server stored. The second test saves an empty form to see every
 * required-field error, then covers the passport scan, reopening a cancelled picker and leaving
 * with back. Results never pass between activities on their own here: each returned intent is
 * delivered with receiveResult.
 */
package com.veltavia.digisales.lead;

import static com.veltavia.digisales.lead.LeadSteps.choose;
import static com.veltavia.digisales.lead.LeadSteps.serverLead;
import static com.veltavia.digisales.lead.LeadSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import app.binding.RelatedPartyFormBinding;
import app.leads.ui.EmployerSelectionFragment;
import app.leads.ui.LeadPresenter;

import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.RelatedParty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The co-borrower form, opened from a borrower row of the lead form, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class JointBorrowerLeadTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void coBorrowerFilledAndReturnedAppearsInItsRowAndTheLeadSent() {
        CreateLeadActivity create = app.openCreateLead();
        create.binding.firstNameField.setText("Mona");
        create.binding.lastNameField.setText("Saeed");
        create.binding.mobileField.setText("9998877");
        choose(create.binding.productTypeField, "Home");
        choose(create.binding.productInterestField, "Residential Mortgages");
        // setChecked is used directly instead of a click; with one co-borrower the only row is
        // child 1.
        create.binding.jointBorrowerSwitch.setChecked(true);
        choose(create.binding.borrowerCountField, "1");
        View row = create.binding.borrowerFieldsLayout.getChildAt(1);
        row.findViewById(R.id.borrower_add).performClick();
        // Peeking leaves the started intent queued for AppDriver.next. Its request code 500 is
        // checked here, and the same intent is used later to deliver the result back.
        ShadowActivity.IntentForResult opened = shadowOf(create).peekNextStartedActivityForResult();
        assertEquals(500, opened.requestCode);
        JointBorrowerLeadActivity borrower = AppDriver.next(create, JointBorrowerLeadActivity.class);
        RelatedPartyFormBinding form = borrower.binding;
        // The title numbers co-borrowers from 1 for row position 0, and the mobile prefix starts
        // at 050 as on the lead form.
        assertEquals("Co-borrower 1", String.valueOf(form.titleView.getText()));
        assertEquals("050", String.valueOf(form.mobilePrefixField.getText()));

        // leaving a required field empty marks it
        form.firstNameField.requestFocus();
        form.lastNameField.requestFocus();
        assertEquals("First name is required", form.firstNameLayout.getError());
        form.firstNameField.setText("Rami");
        form.lastNameField.setText("Aziz");
        // Moving the focus again checks the last name on its way out; now that it is filled, it
        // carries no error.
        form.firstNameField.requestFocus();
        assertNull(form.lastNameLayout.getError());

        choose(form.mobilePrefixField, "055");
        form.mobileField.setText("1234567");
        form.monthlyIncomeField.setText("20000");
        tap(form.dobField);
        // The date picker is held by the view model's validator. Month 1 is February, so 1985, 1,
        // 1 reaches the server as "01/02/1985".
        DatePickerDialog date = borrower.binding.mRelatedPartyViewModel.validator.dialog;
        assertTrue(date.isShowing());
        date.updateDate(1985, 1, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.emailField.setText("rami@mail.example");
        choose(form.nationalityField, "INDIA");
        choose(form.genderField, "Male");
        choose(form.emirateField, "DUBAI");
        form.emiratesIdField.setText("784198512345678");
        form.lengthOfServiceField.setText("5");
        choose(form.employerConfirmationField, "Yes");
        choose(form.pensionerField, "No");
        form.passportField.setText("P1234567");
        choose(form.relationshipField, "Spouse");
        // the search icon at the end of the employer name opens the employer search
        tap(form.employerNameField, form.employerNameField.getRight() - 2);
        String tag = EmployerSelectionFragment.class.getName();
        // The sheet is shown by a fragment transaction, so both the fragment and its search view
        // are awaited before the query is set.
        AppDriver.await(() -> borrower.getSupportFragmentManager().findFragmentByTag(tag) != null);
        EmployerSelectionFragment sheet =
                (EmployerSelectionFragment) borrower.getSupportFragmentManager().findFragmentByTag(tag);
        AppDriver.await(() -> sheet.searchView != null);
        sheet.searchView.setQuery("Gulf", true);
        AppDriver.await(() -> sheet.adapter.getItemCount() > 0);
        // Measuring and laying out the list by hand gives the RecyclerView child views to click;
        // without a layout pass getChildAt(0) has no item view to return.
        sheet.employerList.measure(0, 0);
        sheet.employerList.layout(0, 0, 300, 600);
        sheet.employerList.getChildAt(0).performClick();
        // Unlike on the lead form, the pick is written straight into this form's fields, employer
        // category included.
        assertEquals("Gulf Hypermarket", String.valueOf(form.employerNameField.getText()));
        assertEquals("B", String.valueOf(form.employerCategoryField.getText()));

        // With every field set, save passes validation and the screen finishes with RESULT_OK.
        // receiveResult then hands that result to the lead form under the original request.
        form.saveButton.performClick();
        assertTrue(borrower.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(borrower).getResultCode());
        shadowOf(create).receiveResult(opened.intent, shadowOf(borrower).getResultCode(), shadowOf(borrower).getResultIntent());

        assertEquals("Rami", String.valueOf(((AppEditText) row.findViewById(R.id.borrowerNameEditText)).getText()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.borrower_delete).getVisibility());
        // Saving the lead sends the co-borrower with it: prefix 055 is joined to the number, INDIA
        // is sent as IND and Male as M.
        create.binding.saveButton.performClick();
        AppDriver.next(create, com.veltavia.digisales.lead.LeadCreatedActivity.class);
        RelatedParty sent = serverLead("Mona Saeed").getRelatedParties().get(0);
        assertEquals("Rami", sent.getFirstName());
        assertEquals("0551234567", sent.getMobileNumber());
        assertEquals("IND", sent.getNationality());
        assertEquals("M", sent.getGender());
        assertEquals("01/02/1985", sent.getBirthDate());
        assertEquals("Gulf Hypermarket", sent.getEmployerName());
        assertTrue(sent.isEmployed());
    }

    @Test
    public void saveMarksEveryMissingFieldAndPassportScanFillsTheIdentity() {
        // The lead form is built directly after login. The co-borrower screen is started through
        // the presenter with an empty party at position 0, so no row is involved.
        app.login();
        CreateLeadActivity create = Robolectric.buildActivity(CreateLeadActivity.class).setup().get();
        ((LeadPresenter) create.getPresenter()).openJointBorrower("Borrower Details", new RelatedParty(), 0);
        JointBorrowerLeadActivity borrower = AppDriver.next(create, JointBorrowerLeadActivity.class);
        RelatedPartyFormBinding form = borrower.binding;

        form.mobilePrefixField.setText(null);
        // With every field empty, save stays on the screen, marks all sixteen required fields at
        // once and focuses the first of them.
        form.saveButton.performClick();
        assertFalse(borrower.isFinishing());
        assertEquals("First name is required", form.firstNameLayout.getError());
        assertEquals("Last name is required", form.lastNameLayout.getError());
        assertEquals("Mobile number is required", form.mobileLayout.getError());
        assertEquals("Monthly Income is requied", form.monthlyIncomeLayout.getError());
        assertEquals("Date of Birth is required", form.dobLayout.getError());
        assertEquals("Email is required", form.emailLayout.getError());
        assertEquals("Nationality is required ", form.nationalityLayout.getError());
        assertEquals("Gender is required", form.genderLayout.getError());
        assertEquals("Emirates is required", form.emirateLayout.getError());
        assertEquals("Employer Name is required", form.employerNameLayout.getError());
        assertEquals("Employer Confirmation is required", form.employerConfirmationLayout.getError());
        assertEquals("Pensioner is required", form.pensionerLayout.getError());
        assertEquals("Length of service is required", form.lengthOfServiceLayout.getError());
        assertEquals("Passport is required", form.passportLayout.getError());
        assertEquals("Emirates Id required", form.emiratesIdLayout.getError());
        assertEquals("Relationship is required", form.relationshipLayout.getError());
        assertTrue(form.firstNameField.isFocused());

        // a malformed e-mail and a short Emirates ID are refused, the focus stays on the first error
        form.emailField.setText("rami@");
        // Fourteen digits, one short of the fifteen the first test saves with.
        form.emiratesIdField.setText("78419851234567");
        form.saveButton.performClick();
        assertEquals("Email is not valid", form.emailLayout.getError());
        assertEquals("Please enter valid Emirates Id", form.emiratesIdLayout.getError());
        assertTrue(form.firstNameField.isFocused());

        // a scanned passport fills the identity
        shadowOf(borrower).clickMenuItem(R.id.action_scan);
        // The scan menu item starts the scanner for a result under request code 3. The intent from
        // LeadSteps.scannedPassport is played back as the scanner's result. The form copies the
        // names, birth date, gender, nationality and ID onto its party, then moves the focus to
        // the mobile field.
        ShadowActivity.IntentForResult scan = shadowOf(borrower).getNextStartedActivityForResult();
        assertEquals(3, scan.requestCode);
        shadowOf(borrower).receiveResult(scan.intent, Activity.RESULT_OK, LeadSteps.scannedPassport());
        RelatedParty party = form.mRelatedParty;
        assertEquals("ANNA MARIA", party.getFirstName());
        assertEquals("ERIKSSON", party.getLastName());
        assertEquals("12/08/1974", party.getBirthDate());
        assertEquals("Female", party.getGender());
        assertEquals("UAE", party.getNationality());
        assertEquals("ZE184226B", party.getEmiratesIDNumber());
        assertTrue(form.mobileField.isFocused());

        // a picker closed with back opens again the next time its field takes the focus
        form.nationalityField.requestFocus();
        // Focusing the nationality field opens its picker without a tap. After a cancel, leaving
        // and re-entering the field must open a new dialog rather than leave the old one closed.
        Dialog nationality = ShadowDialog.getLatestDialog();
        assertTrue(nationality.isShowing());
        nationality.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        form.firstNameField.requestFocus();
        form.nationalityField.requestFocus();
        assertTrue(ShadowDialog.getLatestDialog() != nationality && ShadowDialog.getLatestDialog().isShowing());

        // back leaves without a result, so the row stays as it was
        borrower.onBackPressed();
        assertTrue(borrower.isFinishing());
        // No result was set, which is why the code reads RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(borrower).getResultCode());
    }
}
