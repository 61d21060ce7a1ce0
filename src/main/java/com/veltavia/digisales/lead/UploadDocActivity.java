/*
 * Lists documents captured with the camera for a lead and adds one entry for each successful
 * capture. launchCamera opens CameraActivity under a fixed request code, and onActivityResult
 * builds a Document named from a running counter, fills it from the shared byte holder and appends
 * it to the adapter's list. onCreate wires a LeadPresenter to a LeadActivityNavigator and sets up
 * a vertical list backed by DocumentAdapter.
 */
package com.veltavia.digisales.lead;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.PresenterBinding;
import app.base.ProgressHelper;
import app.leads.ui.DocumentAdapter;
import app.leads.ui.LeadActivityNavigator;
import app.leads.ui.LeadPresenter;
import app.ui.widget.SharedBytes;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.CameraActivity;
import com.veltavia.digisales.models.Document;
import com.veltavia.digisales.models.Lead;

import java.util.ArrayList;
import java.util.Objects;

public class UploadDocActivity extends BaseActivity implements DocumentAdapter.DocumentActionListener {

    public LinearLayoutManager layoutManager;
    public DocumentAdapter adapter;
    public RecyclerView documentRecyclerView;
    public ArrayList<Document> documents;
    /**
     * Static, so numbering continues across every instance of this activity for as long as the
     * process lives.
     */
    public static int documentCount = 1;
    /**
     * Used both to start the camera and to recognise its result.
     */
    public int cameraRequestCode = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK){
            final Document document = new Document();
            // The current count is passed to the string format before the increment, so the first
            // capture uses 1 and the next uses 2.
            document.setFileName(getString(R.string.doc_count, documentCount ++));
            document.setType("Customer Declartion Form");
            // The image bytes come from the shared SharedBytes holder rather than from the result
            // Intent.
            document.setData(SharedBytes.INSTANCE.data);
            // The document is added to DocumentAdapter's static list, and notifyDataSetChanged
            // redraws the whole list.
            DocumentAdapter.documents.add(document);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upload_doc);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Lead lead = null;
        if (getIntent() != null) {
            lead = getIntent().getParcelableExtra("lead_details");
        }

        final ProgressHelper progressHelper = new LeadActivityNavigator();
        final PresenterBinding leadPresenter = new LeadPresenter();
        leadPresenter.helper = progressHelper;
        progressHelper.activity = this;
        presenter = leadPresenter;

        Objects.requireNonNull(presenter);

        documentRecyclerView = findViewById(R.id.captureDocView);
        // Tells RecyclerView that content changes won't change its own size, so it can skip
        // relayouts.
        documentRecyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        documentRecyclerView.setLayoutManager(layoutManager);

        documents = new ArrayList<>();
        // Passing this registers the activity as the adapter's DocumentActionListener.
        adapter = new DocumentAdapter(documents, this);
        documentRecyclerView.setAdapter(adapter);

    }

    public void launchCamera(View v) {
        Intent intent = new Intent(this, CameraActivity.class);
        startActivityForResult(intent, cameraRequestCode);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
