package com.veltavia.digisales.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import app.binding.LeadFormBinding;

import com.microblink.activity.DocumentScanActivity;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;
import com.veltavia.digisales.dashboard.NavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The passport scan on Create Lead: refused by the licence check, and a scan result as the scanner hands it back. */
@RunWith(RobolectricTestRunner.class)
public class PassportScanTest {

    AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Opens Create Lead from the dashboard and chooses Scan passport; returns the scanner's start. */
    ShadowActivity.IntentForResult scan(CreateLeadActivity[] screen) {
        NavigationActivity dashboard = app.login();
        dashboard.binding.tabLayout.getTabAt(3).select();
        screen[0] = AppDriver.next(dashboard, CreateLeadActivity.class);
        screen[0].binding.idNumberField.setText("Typed");
        shadowOf(screen[0]).clickMenuItem(R.id.action_scan);
        ShadowActivity.IntentForResult started = shadowOf(screen[0]).getNextStartedActivityForResult();
        assertEquals(DocumentScanActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.requestCode);
        return started;
    }

    @Test
    public void scanIsCancelledUnderTheRefusedLicence() {
        CreateLeadActivity[] screen = new CreateLeadActivity[1];
        ShadowActivity.IntentForResult started = scan(screen);
        Activity scanner = Robolectric.buildActivity(DocumentScanActivity.class, started.intent).create().get();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());

        shadowOf(screen[0]).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        LeadFormBinding form = screen[0].binding;
        assertEquals("Typed", form.lead.getFirstName());
        assertNull(form.lead.getLastName());
        assertEquals("DigiSales:MI", form.lead.getCampaignName());
    }

    @Test
    public void scanResultFillsTheForm() {
        CreateLeadActivity[] screen = new CreateLeadActivity[1];
        ShadowActivity.IntentForResult started = scan(screen);
        // ICAO 9303 specimen passport, nationality ARE (outside every check digit)
        MrtdRecognizer recognizer = new MrtdRecognizer();
        Parcel parcel = Parcel.obtain();
        parcel.writeByteArray(new byte[0]);
        parcel.writeString("Valid");
        parcel.writeString("P<AREERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\nL898902C36ARE7408122F1204159ZE184226B<<<<<10");
        parcel.setDataPosition(0);
        recognizer.getResult().readFromParcel(parcel);
        Intent data = new Intent();
        new RecognizerBundle(recognizer).saveToIntent(data);

        shadowOf(screen[0]).receiveResult(started.intent, Activity.RESULT_OK, data);
        LeadFormBinding form = screen[0].binding;
        assertEquals("ANNA MARIA", form.lead.getFirstName());
        assertEquals("ERIKSSON", form.lead.getLastName());
        assertEquals("12/08/1974", form.lead.getDateOfBirth());
        assertEquals("Female", form.lead.getGender());
        assertEquals("UAE", form.lead.getNationality());
        assertEquals("ZE184226B", form.lead.getEmiratesID());
        assertEquals("DigiSales:OCR", form.lead.getCampaignName());
        assertTrue(form.extraField4.isFocused());
    }
}
