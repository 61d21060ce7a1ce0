package com.veltavia.digisales.lead;

import static com.veltavia.digisales.lead.BorrowerAndOtpSteps.pick;
import static com.veltavia.digisales.lead.BorrowerAndOtpSteps.serverLead;
import static com.veltavia.digisales.lead.BorrowerAndOtpSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import app.binding.RelatedPartyFormBinding;
import app.leads.ui.BorrowerFormController;
import app.leads.ui.EmployerSelectionFragment;
import app.leads.ui.LeadFormController;
import app.leads.ui.LeadPresenter;

import com.microblink.activity.DocumentScanActivity;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.RelatedParty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The co-borrower form, opened from a borrower row of the lead form, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class JointBorrowerLeadTest {

    AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        BorrowerFormController.dropDownOpen = false;
        LeadFormController.staticDataDialogOpen = false;
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void coBorrowerFilledAndReturnedAppearsInItsRowAndTheLeadSent() {
        NavigationActivity dashboard = app.login();
        dashboard.binding.tabLayout.getTabAt(3).select();
        CreateLeadActivity create = AppDriver.next(dashboard, CreateLeadActivity.class);
        create.binding.idNumberField.setText("Mona");
        create.binding.referralField.setText("Saeed");
        create.binding.extraField4.setText("9998877");
        tap(create.binding.extraField14);
        pick("Home");
        tap(create.binding.extraField13);
        pick("Residential Mortgages");
        create.binding.consentSwitch.setChecked(true);
        tap(create.binding.borrowerCountField);
        pick("1");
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

        tap(form.extraField2);
        pick("055");
        form.extraField1.setText("1234567");
        form.countryField.setText("20000");
        tap(form.addressField);
        DatePickerDialog date = borrower.binding.mRelatedPartyViewModel.validator.dialog;
        assertTrue(date.isShowing());
        date.updateDate(1985, 1, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.phoneField.setText("rami@mail.example");
        tap(form.extraField3);
        pick("INDIA");
        tap(form.stateField);
        pick("Male");
        tap(form.emailField);
        pick("DUBAI");
        form.relationField.setText("784198512345678");
        form.noteField.setText("5");
        tap(form.employerField);
        pick("Yes");
        tap(form.extraField6);
        pick("No");
        form.extraField5.setText("P1234567");
        tap(form.extraField7);
        pick("Spouse");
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
        AppDriver.await(() -> true);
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

        // the scanner's licence is refused: the scan ends cancelled and the form stays as typed
        form.postalCodeField.setText("Typed");
        shadowOf(borrower).clickMenuItem(R.id.action_scan);
        ShadowActivity.IntentForResult scan = shadowOf(borrower).getNextStartedActivityForResult();
        assertEquals(3, scan.requestCode);
        Activity scanner = Robolectric.buildActivity(DocumentScanActivity.class, scan.intent).create().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        shadowOf(borrower).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("Typed", form.mRelatedParty.getFirstName());
        assertNull(form.mRelatedParty.getLastName());

        // behind the check, a scanned passport fills the identity (ICAO 9303 specimen, nationality ARE)
        shadowOf(borrower).clickMenuItem(R.id.action_scan);
        scan = shadowOf(borrower).getNextStartedActivityForResult();
        MrtdRecognizer recognizer = new MrtdRecognizer();
        Parcel parcel = Parcel.obtain();
        parcel.writeByteArray(new byte[0]);
        parcel.writeString("Valid");
        parcel.writeString("P<AREERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\nL898902C36ARE7408122F1204159ZE184226B<<<<<10");
        parcel.setDataPosition(0);
        recognizer.getResult().readFromParcel(parcel);
        Intent data = new Intent();
        new RecognizerBundle(recognizer).saveToIntent(data);
        shadowOf(borrower).receiveResult(scan.intent, Activity.RESULT_OK, data);
        RelatedParty party = form.mRelatedParty;
        assertEquals("ANNA MARIA", party.getFirstName());
        assertEquals("ERIKSSON", party.getLastName());
        assertEquals("12/08/1974", party.getBirthDate());
        assertEquals("Female", party.getGender());
        assertEquals("UAE", party.getNationality());
        assertEquals("ZE184226B", party.getEmiratesIDNumber());
        assertTrue(form.extraField1.isFocused());

        // back leaves without a result, so the row stays as it was
        borrower.onBackPressed();
        assertTrue(borrower.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(borrower).getResultCode());
    }
}
