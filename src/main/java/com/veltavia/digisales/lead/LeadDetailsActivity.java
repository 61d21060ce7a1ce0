/*
 * Displays a lead received as a parcelable under "lead_details" through data binding. Its country
 * and gender codes are turned into descriptions, and the mortgage and co-borrower sections appear
 * only for qualifying products. An "editable" extra decides in onCreateOptionsMenu whether the
 * edit menu appears, and the edit action hands the bound lead to UpdateLeadActivity. Clicks on the
 * e-mail and phone fields start the mail composer or the dialer with the tapped text.
 */
package com.veltavia.digisales.lead;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.CreateLeadBinding;
import app.config.AppConstants;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.SessionContext;

import java.util.Arrays;

public class LeadDetailsActivity extends BaseActivity{

    public boolean editable;
    public CreateLeadBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CreateLeadBinding) DataBindingUtil.setContentView(this,R.layout.activity_lead_details);
        setSupportActionBar(findViewById(R.id.toolbar));
        Lead lead = null;
        setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if(getIntent() != null){
             lead = getIntent().getParcelableExtra("lead_details");
             SessionContext sessionContext=SessionContext.INSTANCE;
            // The codes are translated before setLead so that the layout shows descriptions. When
            // no static data holder is loaded, the raw codes stay.
            if(sessionContext.getStaticDataHolder() !=null) {
                lead.setNationality(sessionContext.getStaticDataHolder().getStaticDataDesc("COUNTRY", lead.getNationality()));
                lead.setGender(sessionContext.getStaticDataHolder().getStaticDataDesc("GENDER", lead.getGender()));
            }
             // This defaults to false, which leaves the options menu empty.
             editable = getIntent().getBooleanExtra("editable", false);

            binding.lastNameText.setText(lead.isEmployed() ? "Yes" : "No");
            binding.toolbarText.setText(lead.isPensioner() ? "Yes" : "No");
        }

        binding.setLead(lead);

        // An empty or null employer category hides both employer rows.
        if(lead !=null && TextUtils.isEmpty(lead.getEmployerCategory())){
            binding.firstNameText.setVisibility(View.GONE);
            binding.employerNameText.setVisibility(View.GONE);
        }

        String[] mortgageProducts = AppConstants.mortgageProducts;
        if(lead != null && lead.getProductType()!=null && lead.getProductInterest()!= null){

            // The product type check ignores case, but List.contains on the interest needs an
            // exact match. For example, type "HOME" with an interest spelled in a different case
            // from its mortgageProducts entry keeps the section hidden.
            if((lead.getProductType().equalsIgnoreCase("home") || lead.getProductType().equalsIgnoreCase("islamic property finance")) && Arrays.asList(mortgageProducts).contains(lead.getProductInterest())){
                binding.includedLayout.getRoot().setVisibility(View.VISIBLE);
                binding.cardColumns.setVisibility(View.VISIBLE);

                // The total count and the first party's name are shown here. A null first entry
                // gives an empty name.
                if(lead.getRelatedParties()!= null && lead.getRelatedParties().size()>0){
                    binding.buttonLayout.setVisibility(View.VISIBLE);
                    binding.lengthOfServiceText.setText(getString(R.string.delete_borrower_dialog_yes));
                    binding.employerCommentsText.setText(lead.getRelatedParties().size()+"");
                    binding.mobileNumberText.setText(lead.getRelatedParties().get(0)!=null?lead.getRelatedParties().get(0).getFirstName()+" "+ lead.getRelatedParties().get(0).getLastName():"");

                    // The second name row appears only with exactly two parties, so three or more
                    // parties hide it.
                    if(lead.getRelatedParties().size() == 2){
                        binding.nationalityText.setVisibility(View.VISIBLE);
                        binding.oldPassportNumberText.setVisibility(View.VISIBLE);
                        binding.oldPassportNumberText.setText(lead.getRelatedParties().get(1)!=null?lead.getRelatedParties().get(1).getFirstName()+" "+ lead.getRelatedParties().get(1).getLastName():"");
                    }else{
                        binding.nationalityText.setVisibility(View.GONE);
                        binding.oldPassportNumberText.setVisibility(View.GONE);
                    }

                }else{
                    binding.lengthOfServiceText.setText(getString(R.string.delete_borrower_dialog_no));
                    binding.buttonLayout.setVisibility(View.GONE);
                }
            }

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                // binding.lead carries the descriptions written in onCreate, not the original
                // codes.
                Lead lead = binding.lead;
                Intent intent = new Intent(this,UpdateLeadActivity.class);
                intent.putExtra("lead_details", lead);
                // The co-applicant flag is forwarded from this screen's own intent and is false
                // when absent.
                intent.putExtra("Co_applicant editable", getIntent().getBooleanExtra("Co_applicant editable", false));
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void composeEmail(View view) {
        // The address is the tapped view's text. Empty text starts nothing.
        String email =String.valueOf(((AppTextView)view).getText());
        if(!TextUtils.isEmpty(email))
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public void dialPhoneNumber(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        String contact = String.valueOf(((AppTextView)view).getText());
        if(!TextUtils.isEmpty(contact)) {
            // A plus is prefixed, so a stored value of "123" dials "+123". ACTION_DIAL only opens
            // the dialer and does not place the call.
            intent.setData(Uri.parse("tel:+" + contact));
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like Up and returns to this activity's declared parent instead of the
        // previous screen.
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(editable)
        getMenuInflater().inflate(R.menu.leaddetails_menu,menu);
        // Returning true keeps the menu shown even when nothing was inflated.
        return true;
    }
}
