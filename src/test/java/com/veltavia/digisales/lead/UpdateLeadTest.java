/*
 * Drives Update Lead against the test server. A saved lead is fetched through the app's client,
 * and its details are opened through the presenter as a list row would open them. The edit action
 * then opens the update form. The first test meets a server refusal, corrects the form, passes the
 * OTP step with the code the server recorded for UPDATE_LEAD, and reads the lead back to check
 * what changed. The second test checks that submitting again after a refusal joins the mobile
 * prefix only once.
 */
package com.veltavia.digisales.lead;

import static com.veltavia.digisales.lead.LeadSteps.choose;
import static com.veltavia.digisales.lead.LeadSteps.serverLead;
import static com.veltavia.digisales.lead.LeadSteps.warning;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.binding.LeadFormBinding;
import app.leads.ui.LeadPresenter;

import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;
import com.veltavia.digisales.models.Lead;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Update Lead from an editable lead's details: server validation, OTP consent (UPDATE_LEAD), the server's lead changed. */
@RunWith(RobolectricTestRunner.class)
public class UpdateLeadTest {

    @Rule
    public final AppDriver app = new AppDriver();

    /** Opens the lead's details and their edit action, as the app does from a list row. */
    static UpdateLeadActivity edit(Lead lead) {
        // A Create Lead screen is built only to reach its presenter. openLeadDetails(lead, true,
        // true) opens details that are editable with the co-applicant editable, as the saved tab
        // does.
        CreateLeadActivity screen = Robolectric.buildActivity(CreateLeadActivity.class).setup().get();
        ((LeadPresenter) screen.getPresenter()).openLeadDetails(lead, true, true);
        LeadDetailsActivity details = AppDriver.next(screen, LeadDetailsActivity.class);
        shadowOf(details).clickMenuItem(R.id.action_edit);
        UpdateLeadActivity update = AppDriver.next(details, UpdateLeadActivity.class);
        // 300 ms of looper time lets the form finish filling from the lead before the caller reads
        // its fields.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return update;
    }

    @Test
    public void updateThroughOtpChangesTheServersLead() {
        app.login();
        // The lead is looked up by name, so the test uses whatever reference and status the server
        // currently holds.
        Lead saved = serverLead("Ahmed Salem");
        assertEquals("Saved", saved.getLeadApplicationStatus());
        UpdateLeadActivity update = edit(saved);
        LeadFormBinding form = update.binding;
        assertEquals("Update Lead", String.valueOf(((TextView) form.toolbar.findViewById(R.id.toolbarTitle)).getText()));
        assertEquals("Ahmed", String.valueOf(form.firstNameField.getText()));
        // The stored mobile number is split into a prefix and the rest; the server later holds
        // them joined, 054 + 1110005 = 0541110005.
        assertEquals("054", String.valueOf(form.mobilePrefixField.getText()));
        assertEquals("1110005", String.valueOf(form.mobileField.getText()));
        assertEquals("Accounts", String.valueOf(form.productTypeField.getText()));
        assertEquals("Current Account", String.valueOf(form.productInterestField.getText()));
        assertEquals("30000", String.valueOf(form.incomeField.getText()));
        assertEquals("Yes", String.valueOf(form.employerConfirmationField.getText()));

        form.incomeField.setText("35000");
        form.emiratesIdField.setText("784198812345678");
        form.passportField.setText("P-1");
        choose(form.philosophyField, "Conventional");
        // the server refuses the malformed passport number with its own message
        form.validateButton.performClick();
        AppDriver.await(() -> warning(update) != null);
        assertEquals("Please enter valid passportNumber", warning(update));
        update.dialog.dismiss();
        // The refused validation changed nothing on the server: the lead is still Saved.
        assertEquals("Saved", serverLead("Ahmed Salem").getLeadApplicationStatus());

        form.passportField.setText("P7654321");
        form.validateButton.performClick();
        LeadOtpActivity otp = AppDriver.next(update, LeadOtpActivity.class);
        // Waits until the server has recorded an OTP under UPDATE_LEAD, because it is sent after
        // the OTP screen opens.
        AppDriver.await(() -> app.server.outbox.lastOtp("UPDATE_LEAD") != null);
        // Consent is ticked before submitting, and the stored lead shows consent set.
        otp.binding.consentCheckBox.performClick();
        otp.binding.otpEditText.setText(app.server.outbox.lastOtp("UPDATE_LEAD"));
        otp.binding.submitButton.performClick();
        LeadCreatedActivity created = AppDriver.next(otp, LeadCreatedActivity.class);
        // The update keeps the lead's existing reference rather than creating a new lead.
        assertEquals(saved.getLeadRef(), String.valueOf(((TextView) created.findViewById(R.id.leadIdTextView)).getText()));

        // Read back by reference, the lead shows the edited fields, and its status has moved from
        // Saved to Submitted.
        Lead stored = serverLead(saved.getLeadRef());
        assertEquals("35000", stored.getMonthlySalary());
        assertEquals("P7654321", stored.getPassportNumber());
        assertEquals("0541110005", stored.getMobileNumber());
        assertEquals("Submitted", stored.getLeadApplicationStatus());
        assertTrue(stored.isConsentForECB());
    }

    @Test
    public void submitAgainAfterARefusalSendsTheMobileNumberOnce() {
        app.login();
        UpdateLeadActivity update = edit(serverLead("Ahmed Salem"));
        LeadFormBinding form = update.binding;
        form.emiratesIdField.setText("784198812345678");
        form.passportField.setText("P-1");
        choose(form.philosophyField, "Conventional");
        // This uses Submit rather than Validate, and the malformed passport number gets it refused
        // as well.
        form.submitButton.performClick();
        AppDriver.await(() -> warning(update) != null);
        update.dialog.dismiss();

        form.passportField.setText("P7654321");
        form.submitButton.performClick();
        LeadOtpActivity otp = AppDriver.next(update, LeadOtpActivity.class);
        // The expected 054 + 1110005 joined once shows the first attempt's joined number did not
        // carry into the second request.
        assertEquals("0541110005", otp.createLeadRequest.getLead().getMobileNumber());
    }
}
