package com.veltavia.digisales.lead;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;
import app.util.AppServices;

import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SearchFilter;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the co-borrower, OTP and update screens, and what the server holds. */
final class BorrowerAndOtpSteps {

    private BorrowerAndOtpSteps() {
    }

    /** A finger tap at (x, y) of the view. */
    static void tap(View view, float x) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 1, 0));
        AppDriver.await(() -> true);
    }

    static void tap(View view) {
        tap(view, 1);
    }

    /** Chooses the entry with this text in the choice dialog on screen. */
    static void pick(String text) {
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                AppDriver.await(() -> true);
                return;
            }
        }
        fail("no choice " + text);
    }

    /** The message of the warning dialog the screen shows, or null. */
    static String warning(Activity screen) {
        Dialog dialog = ((BaseActivity) screen).dialog;
        return dialog == null || !dialog.isShowing()
                ? null : String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    /** The server's leads matching the keyword (name, reference or mobile), asked through the app's client. */
    static Lead serverLead(String keyword) {
        SearchFilter filter = new SearchFilter();
        filter.setKeyword(keyword);
        filter.setPageNumber(1);
        filter.setNumberOfLeadsPerPage(10);
        FetchLeadRequest request = new FetchLeadRequest();
        request.setSearchFilter(filter);
        FetchLeadResponse[] answer = new FetchLeadResponse[1];
        AppServices.getInstance().getLeadApi().fetchLead(request, new ResponseListener<FetchLeadResponse>() {
            @Override
            public void onSuccess(FetchLeadResponse response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(FetchLeadResponse response) {
                answer[0] = response;
            }
        });
        AppDriver.await(() -> answer[0] != null);
        return answer[0].getLeads() == null || answer[0].getLeads().isEmpty() ? null : answer[0].getLeads().get(0);
    }
}
