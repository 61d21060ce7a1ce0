/*
 * Answers the lead calls with locally built, fixed data and makes no network calls; as a
 * single-constant enum it gives every caller the same shared instance. Each method builds a fresh
 * response, fills it from literals or from one field of the request, and calls the listener's
 * onSuccess or onFailure before it returns, on the caller's thread. fetchLead is the only method
 * that pages: from the request's page number it builds three assignee-status groups, product and
 * status summaries and a flat list of 100 leads. The enum keeps no fields, so calls may come in
 * any order.
 */
package app.mock.digisales;

import app.lead.LeadApi;

import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.CreateLeadRequest;
import com.veltavia.digisales.models.CreateLeadResponse;
import com.veltavia.digisales.models.DeleteLeadRequest;
import com.veltavia.digisales.models.Employer;
import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.LeadByCategoryHolder;
import com.veltavia.digisales.models.RelatedParty;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SearchEmployerRequest;
import com.veltavia.digisales.models.SearchEmployerResponse;
import com.veltavia.digisales.models.SearchFilter;
import com.veltavia.digisales.models.VerifyOTPRequest;
import com.veltavia.digisales.models.VerifyOTPResponse;

import java.util.ArrayList;
import java.util.Random;

/**
 * Mock LeadApi implementation that answers with canned data.
 */

public enum MockApi implements LeadApi {

    /**
     * The only constant; it is created once when the enum class initialises and is shared by every
     * caller.
     */
    INSTANCE;

    /**
     * Only the OTP "123456" succeeds; any other value fails with OTP003. A null OTP throws
     * NullPointerException.
     */
    @Override
    public void verifyOtp(VerifyOTPRequest verifyOTPRequest, ResponseListener<VerifyOTPResponse> listener) {

        VerifyOTPResponse response = new VerifyOTPResponse();
        // Digits have no case, so equalsIgnoreCase here accepts only the exact text "123456"; a
        // null request or null OTP throws before any listener call.
        if (verifyOTPRequest.getOtp().equalsIgnoreCase("123456")) {
            response.setResult("success");
            listener.onSuccess(response);
        } else {
            // The failure path still hands back a response object, with the error set and no
            // result string set here.
            response.setError(new AppError("OTP003", "Invalid OTP"));
            listener.onFailure(response);
        }
    }

    /**
     * Builds the dashboard data for one page: assigned, submitted and saved groups, one summary
     * per product, one per status, and 100 flat leads. When the search filter or its page number
     * is null, the method returns without calling the listener at all, so the caller never gets an
     * answer.
     */
    @Override
    public void fetchLead(FetchLeadRequest fetchLeadRequest, ResponseListener<FetchLeadResponse> fetchLeadListener) {

        FetchLeadResponse fetchLeadResponse = new FetchLeadResponse();
        // Seven statuses; the k, j and q loops index them with % 7, and the status summary gives
        // one share per entry.
        String leadStatus[] = {"Approved-P1", "Approved-P2", "Credit review", "Rejected", "Approved", "Approved–With Bank Stmnt", "Approved–Subject to Review"};

        // Seven product names; the product summary makes one entry per name, while the flat list's
        // l % 5 reaches only the first five.
        String leadProduct[] = {"Product Bundle", "Employee banking solutions", "Credit Cards", "Accounts", "Loan", "Personal", "Auto"};

        ArrayList<Lead> leads = new ArrayList<>();
        ArrayList<LeadByCategoryHolder> leadsByStatus = new ArrayList<>();
        ArrayList<LeadByCategoryHolder> leadsByProducts = new ArrayList<>();
        ArrayList<LeadByCategoryHolder> leadsByAssigneeStatus = new ArrayList<>();

        // Every list below depends on the page number, so the whole response is built only inside
        // this branch.
        SearchFilter searchFilter = fetchLeadRequest.getSearchFilter();
        if (searchFilter != null && searchFilter.getPageNumber() != null) {
            // Callers count pages from 1; pageNumber below counts from 0. It must not be negative.
            // A negative page makes i negative, and k % 7 then becomes a negative array index.
            int pageNumber = searchFilter.getPageNumber() - 1;

            // LeadByAssignee  Status

            //1.Assigned status
            ArrayList<Lead> leadByAssigneeAssignLead = new ArrayList<>();

            LeadByCategoryHolder leadResAssigned = new LeadByCategoryHolder();
            leadResAssigned.setCategory("assigned");

            Lead lead1 = new Lead();


            // 'John' + 0 concatenates to "John0"; the fixed leads lead1, lead2 and leadMortgage
            // vary with the page only in their birth year.
            lead1.setFirstName("John" + 0);
            lead1.setLastName("Doe" + 0);
            lead1.setMobileNumber("0500000001");
            lead1.setLeadRef("L-5969680");
            lead1.setCreateDate(0 + " Days ago");
            lead1.setDaysCreatedBefore(0 + " Days ago");
            lead1.setProductType("home");
            lead1.setMonthlySalary("30440");
            // The year digit is pageNumber % 3, so it runs from 1980 to 1982 for valid pages:
            // caller page 5 gives pageNumber 4, 4 % 3 = 1, and "25/02/1981".
            lead1.setDateOfBirth("25/02/198" + pageNumber % 3);
            lead1.setEmail("sam.brown" + 0 + "@gmail.com");
            lead1.setNationality("India");
            lead1.setSalesComments("Customer is interest Gold card . Please do the needful");
            lead1.setPhilosophy("Islamic");
            lead1.setGender("Male");
            lead1.setEmirate("Sharjah");
            lead1.setEmployerName("Example Bank");
            lead1.setPassportNumber("G369980");
            lead1.setEmiratesID("52865298950");
            lead1.setProductInterest("Investment Mortgages");
            lead1.setLeadApplicationStatus(leadStatus[0]);
            lead1.setSubProductInterest("Residential");
            lead1.setPurposeOfLoan("Purchase");
            lead1.setPropertyStatus("Completed");
            lead1.setDeveloperName("Emaar");
            lead1.setPropertyAddress("Abu Dhabi,Hamdan street");
            lead1.setExistingMortgage(true);
            lead1.setDoYouHaveGovtHousingLoan(true);

            lead1.setOutstandingGovtHousingLoan("1000");
            lead1.setEmiGhl("10000");
            lead1.setPropertyLocationEmirate("Dubai");
            lead1.setPropertyValue("10000000000");
            lead1.setAdditionalMonthlyIncome("10000");
            lead1.setRentalIncome("858585");
            lead1.setSourceOfIncome("Salaried");
            lead1.setIntroPeriodTenor("1 Year Fixed");
            lead1.setUseBaseRate("MBR");


            //Creating related parties
            ArrayList<RelatedParty> relatedParties = new ArrayList<>();
            RelatedParty relatedParty = new RelatedParty();
            relatedParty.setFirstName("Party One");
            relatedParty.setLastName("Doe");
            relatedParty.setMobileNumber("0500000002");
            relatedParty.setMonthlyIncome("45858");
            relatedParty.setAdditionalMonthlyIncome("78999");
            relatedParty.setRentalIncome("87978");
            relatedParty.setBirthDate("25/02/198");
            relatedParty.setEmail("abcdjdj@gmail.com");
            relatedParty.setNationality("ARE");
            relatedParty.setGender("Male");
            relatedParty.setEmirate("Sharjah");
            relatedParty.setEmployerName("Example Bank");
            relatedParty.setPassportNumber("G369980");
            relatedParty.setEmiratesIDNumber("52865298950");
            relatedParty.setRelationship("Parents");
            relatedParties.add(relatedParty);

            // lead1 is the only lead in the assigned group that is given related parties.
            lead1.setRelatedParties(relatedParties);

            leadByAssigneeAssignLead.add(lead1);


            Lead lead2 = new Lead();

            lead2.setFirstName("John G2" + 0);
            lead2.setLastName("Edhiram" + 0);
            lead2.setMobileNumber("0500000001");
            lead2.setLeadRef("L-5969680");
            lead2.setCreateDate(0 + " Days ago");
            lead2.setDaysCreatedBefore(0 + " Days ago");
            lead2.setProductType("Prepared card");
            lead2.setMonthlySalary("30440");
            lead2.setDateOfBirth("25/02/198" + pageNumber % 3);
            lead2.setEmail("sam.brown" + 0 + "@gmail.com");
            lead2.setNationality("India");
            lead2.setSalesComments("Customer is interest Gold card . Please do the needful");
            lead2.setPhilosophy("Islamic");
            lead2.setGender("Male");
            lead2.setEmirate("Sharjah");
            lead2.setEmployerName("Example Bank");
            lead2.setPassportNumber("G369980");
            lead2.setEmiratesID("52865298950");
            lead2.setProductInterest("EDIRHAM");
            lead2.setLeadApplicationStatus(leadStatus[0]);


            // Every page's assigned group therefore opens with the same two fixed leads, followed
            // by up to 15 generated rows.
            leadByAssigneeAssignLead.add(lead2);
            // i is the first row index of the page at 15 rows per page: caller page 3 gives
            // pageNumber 2 and i = 30, so the loops cover indices 30 to 44.
            int i = pageNumber * 15;

            // Assigned rows stop at index 143: caller page 10 (i = 135) gets 9 rows, 135 to 143,
            // and page 11 or later gets none beyond the two fixed leads.
            for (int k = i; k < i + 15 && k <= 143; k++) {

                Lead lead = new Lead();

                lead.setFirstName("Alex" + k);
                lead.setLastName("Brown" + k);
                lead.setMobileNumber("0500000001");
                lead.setLeadRef("L-596968" + k);
                lead.setCreateDate(k + " Days ago");
                lead.setDaysCreatedBefore(k + " Days ago");
                // k % 7 picks product and status in step, e.g. k = 30 gives index 2, "Credit
                // Cards" with "Credit review".
                lead.setProductType(leadProduct[k % 7]);
                // "3044" + k is string concatenation, not addition, so k = 30 gives the salary
                // "304430".
                lead.setMonthlySalary("3044" + k);
                lead.setDateOfBirth("25/02/198" + pageNumber % 3);
                lead.setEmail("sam.brown" + k + "@gmail.com");
                lead.setNationality("India");
                lead.setSalesComments("Customer is interest Gold card . Please do the needful");
                lead.setPhilosophy("Islamic");
                lead.setGender("Male");
                lead.setEmirate("Sharjah");
                lead.setEmployerName("Example Bank");
                lead.setPassportNumber("G36998" + k);
                lead.setEmiratesID("5286529895" + k);
                lead.setProductInterest("Personal Loan");
                lead.setLeadApplicationStatus(leadStatus[k % 7]);
                leadByAssigneeAssignLead.add(lead);
            }

            leadResAssigned.setLeads(leadByAssigneeAssignLead);
            // Groups are appended in the fixed order assigned, submitted, saved, so positions 0 to
            // 2 of this list match those categories.
            leadsByAssigneeStatus.add(leadResAssigned);


            //2.Submitted status
            ArrayList<Lead> leadByAssigneeSubmitLead = new ArrayList<>();

            LeadByCategoryHolder leadResSubmitted = new LeadByCategoryHolder();
            leadResSubmitted.setCategory("submitted");


            //Mortgage Loan
            Lead leadMortgage = new Lead();


            leadMortgage.setFirstName("John" + 0);
            leadMortgage.setLastName("Doe" + 0);
            leadMortgage.setMobileNumber("0500000001");
            leadMortgage.setLeadRef("L-5969680");
            leadMortgage.setCreateDate(0 + " Days ago");
            leadMortgage.setDaysCreatedBefore(0 + " Days ago");
            leadMortgage.setProductType("home");
            leadMortgage.setMonthlySalary("30440");
            leadMortgage.setDateOfBirth("25/02/198" + pageNumber % 3);
            leadMortgage.setEmail("sam.brown" + 0 + "@gmail.com");
            leadMortgage.setNationality("India");
            leadMortgage.setSalesComments("Customer is interest Gold card . Please do the needful");
            leadMortgage.setPhilosophy("Islamic");
            leadMortgage.setGender("Male");
            leadMortgage.setEmirate("Sharjah");
            leadMortgage.setEmployerName("Example Bank");
            leadMortgage.setPassportNumber("G369980");
            leadMortgage.setEmiratesID("52865298950");
            leadMortgage.setProductInterest("Mortgage Loan");
            leadMortgage.setLeadApplicationStatus(leadStatus[0]);

            leadMortgage.setSubProductInterest("Residential");
            leadMortgage.setPurposeOfLoan("Purchase");
            leadMortgage.setPropertyStatus("Completed");
            leadMortgage.setDeveloperName("Emaar");
            leadMortgage.setPropertyAddress("Abu Dhabi,Hamdan street");
            leadMortgage.setExistingMortgage(true);
            leadMortgage.setDoYouHaveGovtHousingLoan(true);

            leadMortgage.setOutstandingGovtHousingLoan("1000");
            leadMortgage.setEmiGhl("10000");
            leadMortgage.setPropertyLocationEmirate("Dubai");
            leadMortgage.setPropertyValue("10000000000");
            leadMortgage.setAdditionalMonthlyIncome("10000");
            leadMortgage.setRentalIncome("858585");
            leadMortgage.setSourceOfIncome("Salaried");
            leadMortgage.setIntroPeriodTenor("1 Year Fixed");
            leadMortgage.setUseBaseRate("MBR");


            // The submitted group starts with this one fixed mortgage lead and then up to 15
            // generated rows.
            leadByAssigneeSubmitLead.add(leadMortgage);


            // j is kept after the loop: the saved lead below uses its final value
            int j;
            // Submitted rows run up to index 274, a higher cap than the other two loops, so pages
            // 11 to 19 still fill this group; caller page 19 gives i = 270 and rows 270 to 274.
            for (j = i; j < i + 15 && j <= 274; j++) {
                Lead lead = new Lead();

                lead.setFirstName("Chris" + j);
                lead.setLastName("Taylor" + j);
                lead.setMobileNumber("0500000001");
                lead.setLeadRef("L-94097" + j);
                lead.setCreateDate(j + " Days ago");
                lead.setProductType(leadProduct[j % 7]);
                lead.setDaysCreatedBefore(j + " Days ago");
                lead.setMonthlySalary("3044" + j);
                lead.setDateOfBirth("25/02/198" + pageNumber % 3);
                lead.setEmail("lee.green" + j + "@gmail.com");
                lead.setNationality("UAE");
                lead.setPhilosophy("Conventional");
                lead.setGender("male");
                lead.setEmployerName("Example Bank");
                lead.setEmirate("Abu Dhabi");
                lead.setPassportNumber("J998" + j);
                lead.setEmiratesID("56895456" + j);
                lead.setProductInterest("Home Loan");
                lead.setSalesComments("Customer is interest Platinum card . Please do the needful");
                lead.setLeadApplicationStatus(leadStatus[j % 7]);


                // Every third index is both pensioner and employed, e.g. j = 0, 3, 6; all others
                // are neither.
                lead.setPensioner(j % 3 == 0);
                lead.setEmployed(j % 3 == 0);
                // The amount is i times (j + 1), so it is "0" on the first page where i = 0; page
                // 2 (i = 15) at j = 16 gives "255".
                lead.setRequestedAmount((i) * (j + 1) + "");
                // The sum is done before the empty string is appended, so j = 16 gives tenure
                // "19", not "163".
                lead.setTenure(j + 3 + "");
                lead.setLengthOfService(j + 2 + "");
                lead.setOldPassportnumber("K5909" + j);
                // For j = 16 this gives "32".
                lead.setCurrentEMI(2 * j + "");


                leadByAssigneeSubmitLead.add(lead);
            }


            leadResSubmitted.setLeads(leadByAssigneeSubmitLead);
            leadsByAssigneeStatus.add(leadResSubmitted);


            //3.Saved status
            ArrayList<Lead> leadByAssigneeSaveLead = new ArrayList<>();

            LeadByCategoryHolder leadResSaved = new LeadByCategoryHolder();
            leadResSaved.setCategory("saved");
            Lead lead3 = new Lead();

            // j holds the loop's exit value: i + 15 after a full page, 275 when the cap ended the
            // loop, or i itself when i was already past 274; page 1 gives j = 15, so this lead
            // reads "John15".
            lead3.setFirstName("John" + j);
            lead3.setLastName("Doe" + j);
            lead3.setMobileNumber("0500000001");
            lead3.setLeadRef("L-596968" + j);
            lead3.setCreateDate(j + " Days ago");
            lead3.setDaysCreatedBefore(j + " Days ago");
            lead3.setProductType("home");
            lead3.setMonthlySalary("3044" + j);
            lead3.setDateOfBirth("25/02/198" + pageNumber % 3);
            lead3.setEmail("sam.brown" + j + "@gmail.com");
            lead3.setNationality("UAE");
            lead3.setSalesComments("Customer is interest Gold card . Please do the needful");
            lead3.setPhilosophy("Islamic");
            lead3.setGender("Male");
            lead3.setEmirate("Sharjah");
            lead3.setEmployerName("Example Bank");
            lead3.setPassportNumber("G36998" + j);
            lead3.setEmiratesID("5286529895" + j);
            lead3.setProductInterest("Residential Mortgages");
            // For page 1, j = 15 and 15 % 7 = 1 selects "Approved-P2".
            lead3.setLeadApplicationStatus(leadStatus[j % 7]);
            lead3.setSubProductInterest("Residential");
            lead3.setPurposeOfLoan("Purchase");
            lead3.setPropertyStatus("Under-Construction");
            lead3.setDeveloperName("Emaar");
            lead3.setPropertyAddress("Abu Dhabi,Hamdan street");
            lead3.setExistingMortgage(true);
            lead3.setDoYouHaveGovtHousingLoan(false);
            lead3.setOutstandingGovtHousingLoan("122000");
            lead3.setEmiGhl("10000");
            lead3.setPropertyLocationEmirate("Dubai");
            lead3.setPropertyValue("10000000000");
            lead3.setAdditionalMonthlyIncome("10000");
            lead3.setRentalIncome("858585");
            lead3.setSourceOfIncome("Salaried");
            lead3.setIntroPeriodTenor("1 Year Fixed");
            lead3.setUseBaseRate("MBR");


            //Creating related parties
            ArrayList<RelatedParty> relatedParties2 = new ArrayList<>();
            RelatedParty relatedParty2 = new RelatedParty();
            relatedParty2.setFirstName("Party One");
            relatedParty2.setLastName("Doe");
            relatedParty2.setMobileNumber("0500000002");
            relatedParty2.setMonthlyIncome("45858");
            relatedParty2.setAdditionalMonthlyIncome("78999");
            relatedParty2.setRentalIncome("87978");
            relatedParty2.setBirthDate("25/02/198");
            relatedParty2.setEmail("abcdjdj@gmail.com");
            relatedParty2.setNationality("Indian");
            relatedParty2.setGender("Male");
            relatedParty2.setEmirate("Sharjah");
            relatedParty2.setEmployerName("Example Bank");
            // Passport and ID numbers use the same j suffix as lead3, so both related parties and
            // the lead share these values.
            relatedParty2.setPassportNumber("G36998" + j);
            relatedParty2.setEmiratesIDNumber("5286529895" + j);
            relatedParty2.setRelationship("Parents");
            relatedParties2.add(relatedParty2);


            RelatedParty relatedParty3 = new RelatedParty();
            relatedParty3.setFirstName("Party Two");
            relatedParty3.setLastName("Doe");
            relatedParty3.setMobileNumber("0500000002");
            relatedParty3.setMonthlyIncome("45858");
            relatedParty3.setAdditionalMonthlyIncome("78999");
            relatedParty3.setRentalIncome("87978");
            relatedParty3.setBirthDate("25/02/198");
            relatedParty3.setEmail("abcdjdj@gmail.com");
            relatedParty3.setNationality("Indian");
            relatedParty3.setGender("Male");
            relatedParty3.setEmirate("Sharjah");
            relatedParty3.setEmployerName("Example Bank");
            relatedParty3.setPassportNumber("G36998" + j);
            relatedParty3.setEmiratesIDNumber("5286529895" + j);
            relatedParty3.setRelationship("Parents");
            relatedParties2.add(relatedParty3);

            // lead3 gets both related parties and is the only saved lead with any.
            lead3.setRelatedParties(relatedParties2);

            leadByAssigneeSaveLead.add(lead3);


            // The saved loop uses the same i and the same cap of 143 as the assigned loop, so both
            // groups get the same number of generated rows on every page.
            for (int q = i; q < i + 15 && q <= 143; q++) {
                Lead lead = new Lead();
                lead.setFirstName("Max" + q);
                lead.setLastName("Miller" + q);
                lead.setMobileNumber("0500000001");
                lead.setLeadRef("L-596968" + q);
                lead.setCreateDate(q + " Days ago");
                lead.setDaysCreatedBefore(q + " Days ago");
                lead.setProductType(leadProduct[q % 7]);
                lead.setMonthlySalary("3044" + q);
                lead.setDateOfBirth("25/02/198" + pageNumber % 3);
                lead.setEmail("max.miller" + q + "@gmail.com");
                lead.setNationality("India");
                lead.setSalesComments("Customer is interest Gold card . Please do the needful");
                lead.setPhilosophy("Islamic");
                lead.setGender("Male");
                lead.setEmirate("Sharjah");
                lead.setEmployerName("Example Bank");
                lead.setPassportNumber("G36998" + q);
                lead.setEmiratesID("5286529895" + q);
                lead.setProductInterest("Personal Loan");
                lead.setLeadApplicationStatus(leadStatus[q % 7]);


                lead.setPensioner(q % 3 == 0);
                lead.setEmployed(q % 3 == 0);
                // Same formula as the submitted rows: i times (q + 1), so "0" throughout the first
                // page.
                lead.setRequestedAmount((i) * (q + 1) + "");
                lead.setTenure(q + 3 + "");
                lead.setLengthOfService(q + 2 + "");
                lead.setOldPassportnumber("K5909" + q);
                lead.setCurrentEMI(2 * q + "");

                leadByAssigneeSaveLead.add(lead);
            }

            leadResSaved.setLeads(leadByAssigneeSaveLead);
            leadsByAssigneeStatus.add(leadResSaved);

            fetchLeadResponse.setLeadsByAssigneeStatus(leadsByAssigneeStatus);


            // Leads By product

            Float percentageProduct[] = {24F, 65F, 19F, 42F, 12F, 12F, 11F, 20F, 3F};
            // One share per status, in leadStatus order; the seven values add up to exactly 100.
            Float percentageo[] = {15F, 15F, 30F, 20.22F, 9.78F, 5F, 5F};


            // p walks the product shares in step with leadProduct; only the first seven of the
            // nine values are read, so the shares are 24, 65, 19, 42, 12, 12 and 11.
            int p = 0;
            for (String lprod : leadProduct) {
                LeadByCategoryHolder leadByProductRes = new LeadByCategoryHolder();
                leadByProductRes.setCategory(lprod);
                leadByProductRes.setPercentageTotal(percentageProduct[p++]);
                // nextInt(70) gives a count from 0 to 69 drawn anew on each call, so repeated
                // fetches of one page report different counts.
                leadByProductRes.setNoOfLeads(new Random().nextInt(70));
                leadsByProducts.add(leadByProductRes);
            }
            fetchLeadResponse.setLeadsByProduct(leadsByProducts);

            //Leads by status

            int s = 0;
            for (String lstat : leadStatus) {
                LeadByCategoryHolder leadByStatusRes = new LeadByCategoryHolder();
                leadByStatusRes.setCategory(lstat);
                // Status entries get a share but no lead count, unlike the product entries above.
                leadByStatusRes.setPercentageTotal(percentageo[s++]);
                leadsByStatus.add(leadByStatusRes);
            }
            fetchLeadResponse.setLeadsByStatus(leadsByStatus);

            //leads
            for (int l = 0; l < 100; l++) {

                // The flat list ignores paging: every page gets the same 100 leads, LRef0 to
                // LRef99.
                Lead lead = new Lead();
                lead.setLeadRef("LRef" + l);
                lead.setLastName("Lname" + l);
                lead.setFirstName("Fname" + l);
                // "05000000" has 8 characters, so l below 10 gives a 9-character number such as
                // "050000007" and l from 10 to 99 gives 10 characters; only the latter would pass
                // validateLead's length test.
                lead.setMobileNumber("05000000" + l);
                lead.setEmiratesID("56895456" + l);
                // l % 5 never reaches "Personal" or "Auto"; l = 12 gives index 2, "Credit Cards",
                // with status 12 % 7 = 5, "Approved–With Bank Stmnt".
                lead.setProductType(leadProduct[l % 5]);
                lead.setLeadApplicationStatus(leadStatus[l % 7]);
                leads.add(lead);

            }
            fetchLeadResponse.setLeads(leads);
            fetchLeadResponse.setResult("success");
            // The listener is called only here, after every list on the response has been set.
            fetchLeadListener.onSuccess(fetchLeadResponse);
        }
    }


    /**
     * The same four employers are returned whatever the request holds.
     */
    @Override
    public void searchEmployer(SearchEmployerRequest searchEmployerRequest, ResponseListener<SearchEmployerResponse> searchEmployerListener) {

        SearchEmployerResponse searchEmployerResponse = new SearchEmployerResponse();

        // The list is rebuilt on each call, so a caller that changes one answer's list does not
        // affect later answers.
        ArrayList<Employer> employers = new ArrayList<Employer>();
        employers.add(new Employer("Cognizant", "CTS", "CTS_C", "Dummy Comment"));
        employers.add(new Employer("LULU huypermarket", "LU", "LUL_C", "Sample Comment"));
        employers.add(new Employer("Rehlat LLC", "REH", "REH_C", "Sample Comment"));
        employers.add(new Employer("Tata consultancy services", "TCS", "TCS_C", "Sample Comment"));

        searchEmployerResponse.setEmployers(employers);
        searchEmployerResponse.setResult("success");
        // There is no failure path; the request is never read, so even a null request succeeds.
        searchEmployerListener.onSuccess(searchEmployerResponse);
    }


    /**
     * The call always succeeds with reference "L-53535" and ignores the request.
     */
    @Override
    public void saveLead(CreateLeadRequest createLeadRequest, ResponseListener<CreateLeadResponse> createLeadListener) {

        CreateLeadResponse createLeadResponse = new CreateLeadResponse();
        createLeadResponse.setLeadRef("L-53535");
        createLeadResponse.setResult("success");
        createLeadListener.onSuccess(createLeadResponse);
    }

    /**
     * The call succeeds with "L-47576" only for OTP "123456" and otherwise fails with OTP003. A
     * null OTP throws.
     */
    @Override
    public void createLead(CreateLeadRequest createLeadRequest, ResponseListener<CreateLeadResponse> createLeadListener) {

        CreateLeadResponse createLeadResponse = new CreateLeadResponse();
        // The OTP is read from the create-lead request itself; a null request throws before any
        // listener call, and the reference differs from saveLead's.
        if (createLeadRequest.getOtp().equalsIgnoreCase("123456")) {
            createLeadResponse.setLeadRef("L-47576");
            createLeadResponse.setResult("success");
            createLeadListener.onSuccess(createLeadResponse);
        } else {
            createLeadResponse.setError(new AppError("OTP003", "Invalid OTP"));
            createLeadListener.onFailure(createLeadResponse);
        }
    }


    /**
     * The answer matches saveLead.
     */
    @Override
    public void updateLead(CreateLeadRequest createLeadRequest, ResponseListener<CreateLeadResponse> createLeadListener) {

        CreateLeadResponse createLeadResponse = new CreateLeadResponse();
        // The reference is the literal "L-53535", not taken from the request.
        createLeadResponse.setLeadRef("L-53535");
        createLeadResponse.setResult("success");
        createLeadListener.onSuccess(createLeadResponse);
    }

    /**
     * Validation passes only when the mobile number is exactly 10 characters long; its content is
     * not checked. A null lead or number throws NullPointerException.
     */
    @Override
    public void validateLead(CreateLeadRequest createLeadRequest, ResponseListener<CreateLeadResponse> createLeadListener) {

        CreateLeadResponse createLeadResponse = new CreateLeadResponse();
        // Length counts characters only, e.g. "0500000001" passes while the 9-character
        // "050000001" fails.
        if (createLeadRequest.getLead().getMobileNumber().length() == 10) {
            // Success reuses createLead's reference "L-47576".
            createLeadResponse.setLeadRef("L-47576");
            createLeadResponse.setResult("success");
            createLeadListener.onSuccess(createLeadResponse);
        } else {
            // Four error codes travel in one '|'-separated string, and their messages follow in
            // the same order, also separated by '|'.
            createLeadResponse.setError(new AppError("CRM-LDCRT-28|CRM-LDCRT-18|CRM-LDCRT-29|CRM-LDCRT-31", "Please Enter valid DOB. Age should be above 18 years.|Please enter valid passportNumber|Old Passport Number and New passport number cannot be same|Number of installments not matched"));
            // The failure always carries all four codes together, whatever the actual length of
            // the number.
            createLeadListener.onFailure(createLeadResponse);
        }
    }

    /**
     * The call always succeeds with "L-53535", answered as a CreateLeadResponse.
     */
    @Override
    public void deleteLead(DeleteLeadRequest deleteLeadRequest, ResponseListener<CreateLeadResponse> createLeadListener) {

        CreateLeadResponse createLeadResponse = new CreateLeadResponse();
        // The delete request is never read, so a null request still succeeds.
        createLeadResponse.setLeadRef("L-53535");
        createLeadResponse.setResult("success");
        createLeadListener.onSuccess(createLeadResponse);
    }
}
