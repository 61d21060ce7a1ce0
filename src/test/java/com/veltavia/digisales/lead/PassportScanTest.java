/*
 * Tests the passport scan action on Create Lead. The helper types a first name, taps the scan menu
 * item and checks the scanner was started for result with request code 3. One test builds the
 * scanner activity itself, which finishes cancelled under the test licence, and feeds that result
 * back. The other feeds in a ready-made result from LeadSteps. Both then read the form's bound
 * lead to see what the result changed.
 */
package com.veltavia.digisales.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.binding.LeadFormBinding;

import com.microblink.activity.DocumentScanActivity;
import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The passport scan on Create Lead: refused by the licence check, and a scan result as the scanner hands it back. */
@RunWith(RobolectricTestRunner.class)
public class PassportScanTest {

    @Rule
    public final AppDriver app = new AppDriver();

    /** Chooses Scan passport on the Create Lead screen; returns the scanner's start. */
    static ShadowActivity.IntentForResult scan(CreateLeadActivity screen) {
        // A typed first name lets the cancelled case prove that typed input survives a scan that
        // returns nothing.
        screen.binding.firstNameField.setText("Typed");
        shadowOf(screen).clickMenuItem(R.id.action_scan);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DocumentScanActivity.class.getName(), started.intent.getComponent().getClassName());
        // Request code 3 routes the result to the screen's scan handling; the tests pass the same
        // intent back with receiveResult.
        assertEquals(3, started.requestCode);
        return started;
    }

    @Test
    public void scanIsCancelledUnderTheRefusedLicence() {
        CreateLeadActivity screen = app.openCreateLead();
        ShadowActivity.IntentForResult started = scan(screen);
        // create() alone runs the scanner's licence check, which makes it finish at once.
        Activity scanner = Robolectric.buildActivity(DocumentScanActivity.class, started.intent).create().get();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());

        // Passes back the scanner's own result code and intent, as the system would.
        shadowOf(screen).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        LeadFormBinding form = screen.binding;
        assertEquals("Typed", form.lead.getFirstName());
        assertNull(form.lead.getLastName());
        // With no scan data, the form keeps the campaign name it started with; a successful scan
        // sets a different one below.
        assertEquals("DigiSales:MI", form.lead.getCampaignName());
    }

    @Test
    public void scanResultFillsTheForm() {
        CreateLeadActivity screen = app.openCreateLead();
        ShadowActivity.IntentForResult started = scan(screen);
        // RESULT_OK with the built intent stands for a successful scan.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, LeadSteps.scannedPassport());
        LeadFormBinding form = screen.binding;
        assertEquals("ANNA MARIA", form.lead.getFirstName());
        assertEquals("ERIKSSON", form.lead.getLastName());
        assertEquals("12/08/1974", form.lead.getDateOfBirth());
        assertEquals("Female", form.lead.getGender());
        // The nationality ARE from the MRZ appears on the form as "UAE".
        assertEquals("UAE", form.lead.getNationality());
        assertEquals("ZE184226B", form.lead.getEmiratesID());
        assertEquals("DigiSales:OCR", form.lead.getCampaignName());
        assertTrue(form.mobileField.isFocused());
    }
}
