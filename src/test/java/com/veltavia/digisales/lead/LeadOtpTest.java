/*
 * Drives the OTP screen that a validated lead form opens, against a server whose outbox records
 * every OTP it sends. openOtp logs in, builds the lead form and opens the OTP screen through its
 * presenter, then waits for the countdown timer to exist. Tests read codes from the outbox and
 * type them in with enter, which ticks the consent box first. The first test takes one OTP per
 * person, customer then co-borrower, before the lead is created. The second covers an empty, an
 * unconsented and a wrong code, then expiry and resend.
 */
package com.veltavia.digisales.lead;

import static com.veltavia.digisales.lead.LeadSteps.serverLead;
import static com.veltavia.digisales.lead.LeadSteps.warning;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.leads.ui.LeadPresenter;

import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.RelatedParty;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Outbox;

/** Customer OTP and co-borrower consent, then the lead created on the server and the created screen. */
@RunWith(RobolectricTestRunner.class)
public class LeadOtpTest {

    @Rule
    public final AppDriver app = new AppDriver();

    /** Logs in and opens the OTP screen for the lead the way a validated lead form does. */
    LeadOtpActivity openOtp(Lead lead) {
        app.login();
        CreateLeadActivity form = Robolectric.buildActivity(CreateLeadActivity.class).setup().get();
        ((LeadPresenter) form.getPresenter()).openLeadOtp(lead);
        LeadOtpActivity otp = AppDriver.next(form, LeadOtpActivity.class);
        // Waiting for the timer keeps tests from reading the countdown before it exists.
        AppDriver.await(() -> otp.timer != null);
        return otp;
    }

    static Lead lead(String productType, String productInterest) {
        // A minimal lead with name, mobile, birth date and product. The mobile number is where the
        // first OTP is sent, as the first test checks.
        Lead lead = new Lead();
        lead.setFirstName("Mona");
        lead.setLastName("Saeed");
        lead.setMobileNumber("0509998877");
        lead.setDateOfBirth("01/01/1980");
        lead.setProductType(productType);
        lead.setProductInterest(productInterest);
        return lead;
    }

    static void enter(LeadOtpActivity otp, String code) {
        // performClick toggles the box, so it is clicked only when unticked; clicking a ticked box
        // would withdraw consent.
        if (!otp.binding.consentCheckBox.isChecked()) {
            otp.binding.consentCheckBox.performClick();
        }
        otp.binding.otpEditText.setText(code);
        otp.binding.submitButton.performClick();
    }

    @Test
    public void customerAndCoBorrowerConsentCreateTheLeadOnTheServerAndShowItsReference() {
        Lead lead = lead("Home", "Residential Mortgages");
        RelatedParty coBorrower = new RelatedParty();
        coBorrower.setFirstName("Rami");
        coBorrower.setMobileNumber("0551234567");
        List<RelatedParty> parties = new ArrayList<>();
        parties.add(coBorrower);
        lead.setRelatedParties(parties);
        LeadOtpActivity otp = openOtp(lead);

        assertEquals("I authorise the bank to obtain my credit report from the credit bureau for this application.",
                String.valueOf(otp.binding.consentTextView.getText()));
        assertEquals("OTP of the applicant Mona", String.valueOf(otp.binding.otpInputLayout.getHint()));
        // The newest outbox entry is the OTP sent when the screen opened, addressed to the
        // customer's mobile.
        Outbox.Message sent = last();
        assertEquals("0509998877", sent.to);
        assertEquals("CONSENT", sent.txnCode);
        // Ten seconds of looper time leave at most 110 on the label; the 121-second wait in the
        // other test is what runs the countdown out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(Integer.parseInt(String.valueOf(otp.binding.secondsTextView.getText())) <= 110);
        assertTrue(otp.binding.progressBar.getProgress() > 0);

        enter(otp, sent.otp);
        // A correct customer code makes the screen ask for the co-borrower's consent: a new
        // message goes to the co-borrower's mobile and the consent box is reset.
        AppDriver.await(() -> last() != sent);
        Outbox.Message consent = last();
        assertEquals("0551234567", consent.to);
        assertEquals("CONSENT", consent.txnCode);
        AppDriver.await(() -> "OTP of the co-borrower Rami".equals(String.valueOf(otp.binding.otpInputLayout.getHint())));
        assertFalse(otp.binding.consentCheckBox.isChecked());

        enter(otp, consent.otp);
        // The lead is created only after the last party's code, with status Submitted and the
        // consent flag set.
        LeadCreatedActivity created = AppDriver.next(otp, LeadCreatedActivity.class);
        String leadRef = String.valueOf(((TextView) created.findViewById(R.id.leadIdTextView)).getText());
        assertEquals("Lead saved successfully", String.valueOf(((TextView) created.findViewById(R.id.leadMsgTextView)).getText()));
        Lead stored = serverLead(leadRef);
        assertEquals(leadRef, stored.getLeadRef());
        assertEquals("Submitted", stored.getLeadApplicationStatus());
        assertTrue(stored.isConsentForECB());
        assertEquals("Rami", stored.getRelatedParties().get(0).getFirstName());

        // Tab 1 of the created screen starts a new lead form, and tab 0 starts the lead list.
        created.tabLayout.getTabAt(1).select();
        assertEquals(CreateLeadActivity.class.getName(), shadowOf(created).getNextStartedActivity().getComponent().getClassName());
        created.tabLayout.getTabAt(0).select();
        assertEquals(MyLeadsActivity.class.getName(), shadowOf(created).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOtpIsRefusedWithTheServersMessageAndAnExpiredOtpIsResent() {
        LeadOtpActivity otp = openOtp(lead("Personal", "Personal Installment Loans"));
        // A personal lead with no co-borrower sends its OTP under the CREATE_LEAD code instead of
        // CONSENT.
        String first = app.server.outbox.lastOtp("CREATE_LEAD");
        assertEquals("verify", String.valueOf(otp.binding.submitButton.getText()));

        // An empty code is stopped on the screen. A code sent without the box ticked gets a
        // warning dialog, which must be dismissed before the next try.
        otp.binding.submitButton.performClick();
        assertEquals("Please enter OTP.", otp.binding.otpInputLayout.getError());
        otp.binding.otpEditText.setText(first);
        otp.binding.submitButton.performClick();
        assertEquals("Please  authorize Acme Finance to perform credit bureau check", warning(otp));
        otp.dialog.dismiss();

        // Picks a six-digit code sure to differ from the real one: if the sent code is 000000 the
        // test types 111111, otherwise 000000. The server answers Invalid OTP, the screen stays
        // and no lead is stored.
        enter(otp, first.equals("000000") ? "111111" : "000000");
        AppDriver.await(() -> warning(otp) != null);
        assertEquals("Invalid OTP", warning(otp));
        assertFalse(otp.isFinishing());
        assertNull(serverLead("Mona Saeed"));
        otp.dialog.dismiss();

        // the countdown runs out (on the server too) and the button offers a new OTP
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        app.server.backend.advanceClock(121000);
        assertEquals("Resend OTP", String.valueOf(otp.binding.submitButton.getText()));
        assertEquals(100, otp.binding.progressBar.getProgress());
        // Resend fetches a new code, clears the typed one and turns the button back to verify.
        otp.binding.submitButton.performClick();
        AppDriver.await(() -> "verify".equals(String.valueOf(otp.binding.submitButton.getText())));
        String second = app.server.outbox.lastOtp("CREATE_LEAD");
        assertNotEquals(first, second);
        assertEquals("", String.valueOf(otp.binding.otpEditText.getText()));

        enter(otp, second);
        LeadCreatedActivity created = AppDriver.next(otp, LeadCreatedActivity.class);
        assertEquals("Submitted", serverLead("Mona Saeed").getLeadApplicationStatus());
        assertEquals(serverLead("Mona Saeed").getLeadRef(),
                String.valueOf(((TextView) created.findViewById(R.id.leadIdTextView)).getText()));
    }

    /**
     * Returns the newest outbox message; with nothing sent yet, get(-1) throws
     * IndexOutOfBoundsException.
     */
    Outbox.Message last() {
        List<Outbox.Message> messages = app.server.outbox.messages();
        return messages.get(messages.size() - 1);
    }
}
