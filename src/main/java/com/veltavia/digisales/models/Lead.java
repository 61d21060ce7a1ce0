/*
 * Holds one sales lead as a flat set of text fields, boolean flags and a list of related parties,
 * exposed through plain getters and setters, and moves it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair: a Parcel is read back strictly
 * in sequence, so both must visit the same fields in the same order with the same encoding.
 * Booleans travel as single bytes and the related parties as a typed list whose elements use
 * RelatedParty's own parcelling. CREATOR hooks the pair into Android's unparcelling, and clone
 * returns a shallow copy.
 */
package com.veltavia.digisales.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable is for passing leads through Intents and Bundles; Cloneable is what lets Object.clone
 * in clone() copy the fields instead of throwing.
 */
public class Lead implements Parcelable, Cloneable {

    private String firstName;

    private String lastName;

    private String gender;

    private String mobileNumber;

    private String email;

    private String emirate;

    private String dateOfBirth;

    private String nationality;

    private String emiratesID;

    private String passportNumber;

    /**
     * Amounts such as salary, EMI, cost and property value are held as text; this class never
     * parses them or checks their range, so "abc" is stored as readily as "15000".
     */
    private String monthlySalary;

    private String employerName;

    private String employerCategory;

    private String tmlComment;

    private String productType;

    private String productInterest;

    private String philosophy;

    /**
     * Primitive flag: defaults to false on a new Lead, and on the wire it is one byte, 1 for true
     * and 0 for false.
     */
    private boolean consentForECB;

    private String salesComments;

    private String createDate;

    private String leadRef;

    private String daysCreatedBefore;

    private String leadApplicationStatus;

    private String subProductInterest;

    private String tier;

    private String userId;

    private String sourceBy;

    /**
     * Every Lead built with new Lead() starts with this campaign name. The Parcel constructor
     * overwrites it with whatever was written, so a lead parcelled after setCampaignName(null)
     * comes back with null, not this default.
     */
    private String campaignName = "DigiSales:MI";

    private String creditComments;

    private String rejectedComments;

    private String tenure;

    private String lengthOfService;

    private String productIdentifier;

    /**
     * Getter is isEmployed() and setter setEmployed(), so accessor-based tools see a property
     * named "employed", while field-based tools see "isEmployed".
     */
    private boolean isEmployed;

    private boolean isPensioner;

    private String oldPassportnumber;

    private String currentEMI;

    private String requestedAmount;

    private String employmentType;

    private String dealerName;

    private String yearOfManufacture;

    private String cost;

    private String campaignCode;

    private String requestType;

    private boolean salaryMandated;

    private String purposeOfLoan;

    private String propertyStatus;

    private String developerName;

    private String propertyAddress;

    /**
     * Same naming split as isEmployed: accessors isExistingMortgage() and setExistingMortgage()
     * against a field that carries the "is" prefix.
     */
    private boolean isExistingMortgage;

    private String buyoutEMI;

    /**
     * Unlike the other flags, this boolean's getter uses the get prefix,
     * getDoYouHaveGovtHousingLoan(), not is.
     */
    private boolean doYouHaveGovtHousingLoan;

    private String outstandingGovtHousingLoan;

    private boolean coBorrower;

    private String emiGhl;

    private String propertyLocationEmirate;

    private String propertyValue;

    private String additionalMonthlyIncome;

    private String rentalIncome;

    private String sourceOfIncome;

    private String introPeriodTenor;

    private String useBaseRate;

    private String numberOfInstallments;

    /**
     * The field is asPerEligibility but its accessors are getIsAsPerEligibility and
     * setIsAsPerEligibility, so tools that derive names from accessors see "isAsPerEligibility"
     * while field-based ones see "asPerEligibility". The value is text, not a boolean.
     */
    private String asPerEligibility;

    /**
     * Null on a new Lead until setRelatedParties is called or a parcel supplies it. It is the only
     * non-scalar field and is parcelled as a typed list.
     */
    private List<RelatedParty> relatedParties;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getEmirate() {
        return emirate;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getNationality() {
        return nationality;
    }

    public String getEmiratesID() {
        return emiratesID;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getMonthlySalary() {
        return monthlySalary;
    }

    public String getEmployerName() {
        return employerName;
    }

    public String getEmployerCategory() {
        return employerCategory;
    }

    public String getTmlComment() {
        return tmlComment;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductInterest() {
        return productInterest;
    }

    public String getPhilosophy() {
        return philosophy;
    }

    public boolean isConsentForECB() {
        return consentForECB;
    }

    public String getSalesComments() {
        return salesComments;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getLeadRef() {
        return leadRef;
    }

    public String getDaysCreatedBefore() {
        return daysCreatedBefore;
    }

    public String getLeadApplicationStatus() {
        return leadApplicationStatus;
    }

    public String getSubProductInterest() {
        return subProductInterest;
    }

    public String getTier() {
        return tier;
    }

    public String getUserId() {
        return userId;
    }

    public String getSourceBy() {
        return sourceBy;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCreditComments() {
        return creditComments;
    }

    public String getRejectedComments() {
        return rejectedComments;
    }

    public String getTenure() {
        return tenure;
    }

    public String getLengthOfService() {
        return lengthOfService;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public boolean isEmployed() {
        return isEmployed;
    }

    public boolean isPensioner() {
        return isPensioner;
    }

    public String getOldPassportnumber() {
        return oldPassportnumber;
    }

    public String getCurrentEMI() {
        return currentEMI;
    }

    public String getRequestedAmount() {
        return requestedAmount;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getYearOfManufacture() {
        return yearOfManufacture;
    }

    public String getCost() {
        return cost;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getRequestType() {
        return requestType;
    }

    public boolean isSalaryMandated() {
        return salaryMandated;
    }

    public String getPurposeOfLoan() {
        return purposeOfLoan;
    }

    public String getPropertyStatus() {
        return propertyStatus;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public boolean isExistingMortgage() {
        return isExistingMortgage;
    }

    public String getBuyoutEMI() {
        return buyoutEMI;
    }

    /**
     * Returns the raw flag; false both when the answer was no and when it was never set.
     */
    public boolean getDoYouHaveGovtHousingLoan() {
        return doYouHaveGovtHousingLoan;
    }

    public String getOutstandingGovtHousingLoan() {
        return outstandingGovtHousingLoan;
    }

    public boolean isCoBorrower() {
        return coBorrower;
    }

    public String getEmiGhl() {
        return emiGhl;
    }

    public String getPropertyLocationEmirate() {
        return propertyLocationEmirate;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public String getAdditionalMonthlyIncome() {
        return additionalMonthlyIncome;
    }

    public String getRentalIncome() {
        return rentalIncome;
    }

    public String getSourceOfIncome() {
        return sourceOfIncome;
    }

    public String getIntroPeriodTenor() {
        return introPeriodTenor;
    }

    public String getUseBaseRate() {
        return useBaseRate;
    }

    public String getNumberOfInstallments() {
        return numberOfInstallments;
    }

    /**
     * Returns the asPerEligibility field; the "Is" in the name does not make it a boolean.
     */
    public String getIsAsPerEligibility() {
        return asPerEligibility;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * Lead and in any shallow clone of it.
     */
    public List<RelatedParty> getRelatedParties() {
        return relatedParties;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmirate(String emirate) {
        this.emirate = emirate;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setEmiratesID(String emiratesID) {
        this.emiratesID = emiratesID;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setMonthlySalary(String monthlySalary) {
        this.monthlySalary = monthlySalary;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setEmployerCategory(String employerCategory) {
        this.employerCategory = employerCategory;
    }

    public void setTmlComment(String tmlComment) {
        this.tmlComment = tmlComment;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductInterest(String productInterest) {
        this.productInterest = productInterest;
    }

    public void setPhilosophy(String philosophy) {
        this.philosophy = philosophy;
    }

    public void setConsentForECB(boolean consentForECB) {
        this.consentForECB = consentForECB;
    }

    public void setSalesComments(String salesComments) {
        this.salesComments = salesComments;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setLeadRef(String leadRef) {
        this.leadRef = leadRef;
    }

    public void setDaysCreatedBefore(String daysCreatedBefore) {
        this.daysCreatedBefore = daysCreatedBefore;
    }

    public void setLeadApplicationStatus(String leadApplicationStatus) {
        this.leadApplicationStatus = leadApplicationStatus;
    }

    public void setSubProductInterest(String subProductInterest) {
        this.subProductInterest = subProductInterest;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSourceBy(String sourceBy) {
        this.sourceBy = sourceBy;
    }

    /**
     * Replaces the default campaign name; passing null leaves the field null, and that null is
     * parcelled as is.
     */
    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setCreditComments(String creditComments) {
        this.creditComments = creditComments;
    }

    public void setRejectedComments(String rejectedComments) {
        this.rejectedComments = rejectedComments;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public void setLengthOfService(String lengthOfService) {
        this.lengthOfService = lengthOfService;
    }

    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    /**
     * Writes the isEmployed field; the parameter name drops the "is" prefix.
     */
    public void setEmployed(boolean employed) {
        isEmployed = employed;
    }

    public void setPensioner(boolean pensioner) {
        isPensioner = pensioner;
    }

    public void setOldPassportnumber(String oldPassportnumber) {
        this.oldPassportnumber = oldPassportnumber;
    }

    public void setCurrentEMI(String currentEMI) {
        this.currentEMI = currentEMI;
    }

    public void setRequestedAmount(String requestedAmount) {
        this.requestedAmount = requestedAmount;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setYearOfManufacture(String yearOfManufacture) {
        this.yearOfManufacture = yearOfManufacture;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSalaryMandated(boolean salaryMandated) {
        this.salaryMandated = salaryMandated;
    }

    public void setPurposeOfLoan(String purposeOfLoan) {
        this.purposeOfLoan = purposeOfLoan;
    }

    public void setPropertyStatus(String propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public void setExistingMortgage(boolean existingMortgage) {
        isExistingMortgage = existingMortgage;
    }

    public void setBuyoutEMI(String buyoutEMI) {
        this.buyoutEMI = buyoutEMI;
    }

    public void setDoYouHaveGovtHousingLoan(boolean doYouHaveGovtHousingLoan) {
        this.doYouHaveGovtHousingLoan = doYouHaveGovtHousingLoan;
    }

    public void setOutstandingGovtHousingLoan(String outstandingGovtHousingLoan) {
        this.outstandingGovtHousingLoan = outstandingGovtHousingLoan;
    }

    public void setCoBorrower(boolean coBorrower) {
        this.coBorrower = coBorrower;
    }

    public void setEmiGhl(String emiGhl) {
        this.emiGhl = emiGhl;
    }

    public void setPropertyLocationEmirate(String propertyLocationEmirate) {
        this.propertyLocationEmirate = propertyLocationEmirate;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public void setAdditionalMonthlyIncome(String additionalMonthlyIncome) {
        this.additionalMonthlyIncome = additionalMonthlyIncome;
    }

    public void setRentalIncome(String rentalIncome) {
        this.rentalIncome = rentalIncome;
    }

    public void setSourceOfIncome(String sourceOfIncome) {
        this.sourceOfIncome = sourceOfIncome;
    }

    public void setIntroPeriodTenor(String introPeriodTenor) {
        this.introPeriodTenor = introPeriodTenor;
    }

    public void setUseBaseRate(String useBaseRate) {
        this.useBaseRate = useBaseRate;
    }

    public void setNumberOfInstallments(String numberOfInstallments) {
        this.numberOfInstallments = numberOfInstallments;
    }

    /**
     * Stores into asPerEligibility despite the "Is" in the method and parameter names.
     */
    public void setIsAsPerEligibility(String isAsPerEligibility) {
        this.asPerEligibility = isAsPerEligibility;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through this
     * Lead.
     */
    public void setRelatedParties(List<RelatedParty> relatedParties) {
        this.relatedParties = relatedParties;
    }

    /**
     * Leaves every String null and every flag false, except campaignName, which keeps its field
     * initializer.
     */
    public Lead() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel has no field names, so
     * reading out of step shifts every later value: if a string were read where a flag byte was
     * written, that field and all fields after it would get the wrong data. Any field added to the
     * class must go into both methods at the same position.
     */
    public Lead(Parcel in) {

        firstName = in.readString();

        lastName = in.readString();

        gender = in.readString();

        mobileNumber = in.readString();

        email = in.readString();

        emirate = in.readString();

        dateOfBirth = in.readString();

        nationality = in.readString();

        emiratesID = in.readString();

        passportNumber = in.readString();

        monthlySalary = in.readString();

        employerName = in.readString();

        employerCategory = in.readString();

        tmlComment = in.readString();

        productType = in.readString();

        productInterest = in.readString();

        philosophy = in.readString();

        // Decodes the flag byte; the writer only emits 1 or 0, and any nonzero byte reads as true.
        consentForECB = in.readByte() != 0;

        salesComments = in.readString();

        createDate = in.readString();

        leadRef = in.readString();

        daysCreatedBefore = in.readString();

        leadApplicationStatus = in.readString();

        subProductInterest = in.readString();

        tier = in.readString();

        userId = in.readString();

        sourceBy = in.readString();

        // Overwrites the "DigiSales:MI" initializer with the parcelled value, which may be null.
        campaignName = in.readString();

        creditComments = in.readString();

        rejectedComments = in.readString();

        tenure = in.readString();

        lengthOfService = in.readString();

        productIdentifier = in.readString();

        // isEmployed and isPensioner are two consecutive flag bytes, matching the two consecutive
        // writeByte calls in writeToParcel.
        isEmployed = in.readByte() != 0;

        isPensioner = in.readByte() != 0;

        oldPassportnumber = in.readString();

        currentEMI = in.readString();

        requestedAmount = in.readString();

        employmentType = in.readString();

        dealerName = in.readString();

        yearOfManufacture = in.readString();

        cost = in.readString();

        campaignCode = in.readString();

        requestType = in.readString();

        salaryMandated = in.readByte() != 0;

        purposeOfLoan = in.readString();

        propertyStatus = in.readString();

        developerName = in.readString();

        propertyAddress = in.readString();

        isExistingMortgage = in.readByte() != 0;

        buyoutEMI = in.readString();

        doYouHaveGovtHousingLoan = in.readByte() != 0;

        outstandingGovtHousingLoan = in.readString();

        coBorrower = in.readByte() != 0;

        emiGhl = in.readString();

        propertyLocationEmirate = in.readString();

        propertyValue = in.readString();

        additionalMonthlyIncome = in.readString();

        rentalIncome = in.readString();

        sourceOfIncome = in.readString();

        introPeriodTenor = in.readString();

        useBaseRate = in.readString();

        numberOfInstallments = in.readString();

        asPerEligibility = in.readString();

        // Rebuilds the list through RelatedParty.CREATOR, one element per entry. If writeTypedList
        // was given null, Parcel reads back null rather than an empty list.
        relatedParties = in.createTypedArrayList(RelatedParty.CREATOR);
    }

    /**
     * Shallow copy through Object.clone: Strings and flags are copied by value, but relatedParties
     * in the copy is the same list object as in the original. Because Lead implements Cloneable,
     * super.clone does not throw here, so the null return is not reached. Callers must cast the
     * Object result to Lead.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild a Lead from a Parcel;
     * createFromParcel hands the work to the Parcel constructor.
     */
    public static final Parcelable.Creator<Lead> CREATOR = new Parcelable.Creator<Lead>() {
         public Lead createFromParcel(Parcel in) {
             return new Lead(in);
         }

        // Only allocates an array of the requested size; every slot starts as null.
        public Lead[] newArray(int size) {
            return new Lead[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order that Lead(Parcel) reads them. Strings go in with
     * writeString, which also handles null. Flags go in as one byte each, and the related-party
     * list goes last. The flags argument only matters for the typed list here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(firstName);

        dest.writeString(lastName);

        dest.writeString(gender);

        dest.writeString(mobileNumber);

        dest.writeString(email);

        dest.writeString(emirate);

        dest.writeString(dateOfBirth);

        dest.writeString(nationality);

        dest.writeString(emiratesID);

        dest.writeString(passportNumber);

        dest.writeString(monthlySalary);

        dest.writeString(employerName);

        dest.writeString(employerCategory);

        dest.writeString(tmlComment);

        dest.writeString(productType);

        dest.writeString(productInterest);

        dest.writeString(philosophy);

        // Encodes true as 1 and false as 0, matching the != 0 test on read.
        dest.writeByte((byte) (consentForECB ? 1 : 0));

        dest.writeString(salesComments);

        dest.writeString(createDate);

        dest.writeString(leadRef);

        dest.writeString(daysCreatedBefore);

        dest.writeString(leadApplicationStatus);

        dest.writeString(subProductInterest);

        dest.writeString(tier);

        dest.writeString(userId);

        dest.writeString(sourceBy);

        // Written as it stands, so a null set by the caller travels as null and does not fall back
        // to the default.
        dest.writeString(campaignName);

        dest.writeString(creditComments);

        dest.writeString(rejectedComments);

        dest.writeString(tenure);

        dest.writeString(lengthOfService);

        dest.writeString(productIdentifier);

        dest.writeByte((byte) (isEmployed ? 1 : 0));

        dest.writeByte((byte) (isPensioner ? 1 : 0));

        dest.writeString(oldPassportnumber);

        dest.writeString(currentEMI);

        dest.writeString(requestedAmount);

        dest.writeString(employmentType);

        dest.writeString(dealerName);

        dest.writeString(yearOfManufacture);

        dest.writeString(cost);

        dest.writeString(campaignCode);

        dest.writeString(requestType);

        // salaryMandated is the fourth flag byte, between requestType and purposeOfLoan in both
        // methods.
        dest.writeByte((byte) (salaryMandated ? 1 : 0));

        dest.writeString(purposeOfLoan);

        dest.writeString(propertyStatus);

        dest.writeString(developerName);

        dest.writeString(propertyAddress);

        dest.writeByte((byte) (isExistingMortgage ? 1 : 0));

        dest.writeString(buyoutEMI);

        dest.writeByte((byte) (doYouHaveGovtHousingLoan ? 1 : 0));

        dest.writeString(outstandingGovtHousingLoan);

        dest.writeByte((byte) (coBorrower ? 1 : 0));

        dest.writeString(emiGhl);

        dest.writeString(propertyLocationEmirate);

        dest.writeString(propertyValue);

        dest.writeString(additionalMonthlyIncome);

        dest.writeString(rentalIncome);

        dest.writeString(sourceOfIncome);

        dest.writeString(introPeriodTenor);

        dest.writeString(useBaseRate);

        dest.writeString(numberOfInstallments);

        dest.writeString(asPerEligibility);

        // Each RelatedParty writes itself through its own writeToParcel. A null list is written as
        // a marker, so the reader gets null back and not an empty list.
        dest.writeTypedList(relatedParties);
    }
}
