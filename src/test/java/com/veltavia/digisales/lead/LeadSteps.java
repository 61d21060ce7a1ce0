/*
 * Shared helpers for the lead tests. They drive views with real touch events and picker dialogs,
 * read the warning dialog the screen's base class keeps, build a scanner result intent, and query
 * the server through the app's own lead client. Each UI helper idles the main looper after acting,
 * so work the views posted has run before the caller asserts. The helpers that wait rely on
 * AppDriver.await, which polls until its condition holds.
 */
package com.veltavia.digisales.lead;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;
import app.util.AppServices;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SearchFilter;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the lead screens, what the scanner hands back, and what the server holds. */
final class LeadSteps {

    private LeadSteps() {
    }

    /** A finger tap at x of the view (a picker field, or the icon at its end). */
    static void tap(View view, float x) {
        // Down and up share one timestamp, so the gesture reads as an instant tap and never as a
        // long press; y is fixed at 1, just inside the top of the view.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 1, 0));
        // Idling runs the click handlers that the touch handling posted before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        // An x of 1 lands at the view's left edge, away from an icon at its end.
        tap(view, 1);
    }

    /** Taps a picker field and chooses the entry with this text in the dialog it opens. */
    static void choose(View field, String text) {
        tap(field);
        // The picker may open its dialog after the tap returns, so this waits until the newest
        // dialog is a showing AlertDialog.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries are compared by their string form, so the adapter may hold any object whose
            // toString equals the text.
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Clicking the matching position runs the dialog's item listener, and the idle
                // that follows lets the field update.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no entry matched, so a misspelt choice fails the test instead of
        // silently choosing nothing.
        fail("no choice " + text);
    }

    /** The message of the warning dialog the screen shows, or null. */
    static String warning(Activity screen) {
        // The screen must extend BaseActivity, or this cast throws.
        Dialog dialog = ((BaseActivity) screen).dialog;
        // A dialog that was dismissed counts as no warning, so a stale dialog gives null.
        return dialog == null || !dialog.isShowing() ? null : AppDriver.message(dialog);
    }

    /** The scanner's result for the ICAO 9303 specimen passport (nationality ARE, outside every check digit). */
    static Intent scannedPassport() {
        MrtdRecognizer recognizer = new MrtdRecognizer();
        // The recognizer result is filled by reading a hand-built parcel. Its fields are written
        // in the order readFromParcel reads them, with the two MRZ lines joined by a newline.
        Parcel parcel = Parcel.obtain();
        parcel.writeByteArray(new byte[0]);
        parcel.writeString("Valid");
        parcel.writeString("P<AREERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\nL898902C36ARE7408122F1204159ZE184226B<<<<<10");
        // Rewinds the parcel, because readFromParcel must start from the first value written.
        parcel.setDataPosition(0);
        recognizer.getResult().readFromParcel(parcel);
        Intent data = new Intent();
        // Stores the recognizer in the intent the way the scanner returns it, so the screen's
        // result handling can load it.
        new RecognizerBundle(recognizer).saveToIntent(data);
        return data;
    }

    /** The server's leads matching the keyword (name, reference or mobile), asked through the app's client. */
    static Lead serverLead(String keyword) {
        SearchFilter filter = new SearchFilter();
        filter.setKeyword(keyword);
        // Only the first page of up to 10 is asked for, and only the first match is returned.
        filter.setPageNumber(1);
        filter.setNumberOfLeadsPerPage(10);
        FetchLeadRequest request = new FetchLeadRequest();
        request.setSearchFilter(filter);
        // The anonymous listener can only capture effectively final locals, so this one-element
        // array carries the response out.
        FetchLeadResponse[] answer = new FetchLeadResponse[1];
        AppServices.getInstance().getLeadApi().fetchLead(request, new ResponseListener<FetchLeadResponse>() {
            @Override
            public void onSuccess(FetchLeadResponse response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(FetchLeadResponse response) {
                // A failure also stores its response, so the wait below ends either way; what this
                // returns then depends on the leads the failure response holds.
                answer[0] = response;
            }
        });
        AppDriver.await(() -> answer[0] != null);
        // A null or empty lead list gives null, so callers can test for absence.
        return answer[0].getLeads() == null || answer[0].getLeads().isEmpty() ? null : answer[0].getLeads().get(0);
    }
}
