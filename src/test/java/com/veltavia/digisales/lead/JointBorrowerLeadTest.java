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
        create.binding.consentSwitch.setChecked(true);
        choose(create.binding.borrowerCountField, "1");
        View row = create.binding.contentLayout.getChildAt(1);
        row.findViewById(R.id.borrower_add).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(create).peekNextStartedActivityForResult();
        assertEquals(500, opened.requestCode);
        JointBorrowerLeadActivity borrower = AppDriver.next(create, JointBorrowerLeadActivity.class);
        RelatedPartyFormBinding form = borrower.binding;
        assertEquals("Co-borrower 1", String.valueOf(form.titleView.getText()));
        assertEquals("050", String.valueOf(form.extraField2.getText()));

        // leaving a required field empty marks it
        form.postalCodeField.requestFocus();
        form.nationalityField.requestFocus();
        assertEquals("First name is required", form.textLayoutG.getError());
        form.postalCodeField.setText("Rami");
        form.nationalityField.setText("Aziz");
        form.postalCodeField.requestFocus();
        assertNull(form.textLayoutI.getError());

        choose(form.extraField2, "055");
        form.extraField1.setText("1234567");
        form.countryField.setText("20000");
        tap(form.addressField);
        DatePickerDialog date = borrower.binding.mRelatedPartyViewModel.validator.dialog;
        assertTrue(date.isShowing());
        date.updateDate(1985, 1, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.phoneField.setText("rami@mail.example");
        choose(form.extraField3, "INDIA");
        choose(form.stateField, "Male");
        choose(form.emailField, "DUBAI");
        form.relationField.setText("784198512345678");
        form.noteField.setText("5");
        choose(form.employerField, "Yes");
        choose(form.extraField6, "No");
        form.extraField5.setText("P1234567");
        choose(form.extraField7, "Spouse");
        // the search icon at the end of the employer name opens the employer search
        tap(form.cityField, form.cityField.getRight() - 2);
        String tag = EmployerSelectionFragment.class.getName();
        AppDriver.await(() -> borrower.getSupportFragmentManager().findFragmentByTag(tag) != null);
        EmployerSelectionFragment sheet =
                (EmployerSelectionFragment) borrower.getSupportFragmentManager().findFragmentByTag(tag);
        AppDriver.await(() -> sheet.searchView != null);
        sheet.searchView.setQuery("Gulf", true);
        AppDriver.await(() -> sheet.adapter.getItemCount() > 0);
        sheet.employerList.measure(0, 0);
        sheet.employerList.layout(0, 0, 300, 600);
        sheet.employerList.getChildAt(0).performClick();
        assertEquals("Gulf Hypermarket", String.valueOf(form.cityField.getText()));
        assertEquals("B", String.valueOf(form.idNumberField.getText()));

        form.saveButton.performClick();
        assertTrue(borrower.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(borrower).getResultCode());
        shadowOf(create).receiveResult(opened.intent, shadowOf(borrower).getResultCode(), shadowOf(borrower).getResultIntent());

        assertEquals("Rami", String.valueOf(((AppEditText) row.findViewById(R.id.borrowerNameEditText)).getText()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.borrower_delete).getVisibility());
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
        app.login();
        CreateLeadActivity create = Robolectric.buildActivity(CreateLeadActivity.class).setup().get();
        ((LeadPresenter) create.getPresenter()).openJointBorrower("Borrower Details", new RelatedParty(), 0);
        JointBorrowerLeadActivity borrower = AppDriver.next(create, JointBorrowerLeadActivity.class);
        RelatedPartyFormBinding form = borrower.binding;

        form.extraField2.setText(null);
        form.saveButton.performClick();
        assertFalse(borrower.isFinishing());
        assertEquals("First name is required", form.textLayoutG.getError());
        assertEquals("Last name is required", form.textLayoutI.getError());
        assertEquals("Mobile number is required", form.textLayoutK.getError());
        assertEquals("Monthly Income is requied", form.textLayoutM.getError());
        assertEquals("Date of Birth is required", form.textLayoutA.getError());
        assertEquals("Email is required", form.textLayoutB.getError());
        assertEquals("Nationality is required ", form.textLayoutN.getError());
        assertEquals("Gender is required", form.textLayoutH.getError());
        assertEquals("Emirates is required", form.textLayoutC.getError());
        assertEquals("Employer Name is required", form.textLayoutF.getError());
        assertEquals("Employer Confirmation is required", form.textLayoutE.getError());
        assertEquals("Pensioner is required", form.textLayoutQ.getError());
        assertEquals("Length of service is required", form.textLayoutJ.getError());
        assertEquals("Passport is required", form.textLayoutP.getError());
        assertEquals("Emirates Id required", form.textLayoutD.getError());
        assertEquals("Relationship is required", form.textLayoutR.getError());
        assertTrue(form.postalCodeField.isFocused());

        // a malformed e-mail and a short Emirates ID are refused, the focus stays on the first error
        form.phoneField.setText("rami@");
        form.relationField.setText("78419851234567");
        form.saveButton.performClick();
        assertEquals("Email is not valid", form.textLayoutB.getError());
        assertEquals("Please enter valid Emirates Id", form.textLayoutD.getError());
        assertTrue(form.postalCodeField.isFocused());

        // a scanned passport fills the identity
        shadowOf(borrower).clickMenuItem(R.id.action_scan);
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
        assertTrue(form.extraField1.isFocused());

        // a picker closed with back opens again the next time its field takes the focus
        form.extraField3.requestFocus();
        Dialog nationality = ShadowDialog.getLatestDialog();
        assertTrue(nationality.isShowing());
        nationality.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        form.postalCodeField.requestFocus();
        form.extraField3.requestFocus();
        assertTrue(ShadowDialog.getLatestDialog() != nationality && ShadowDialog.getLatestDialog().isShowing());

        // back leaves without a result, so the row stays as it was
        borrower.onBackPressed();
        assertTrue(borrower.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(borrower).getResultCode());
    }
}
