/*
 * Holds the personal, employment and income details of one related party as plain fields and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in a fixed order, and the CREATOR rebuilds an instance through the private constructor,
 * which reads them back in that same order. Apart from the two boolean flags every value is a
 * string with no parsing or validation, including numeric-looking ones such as the incomes and
 * lengthofService.
 */
package com.veltavia.digisales.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Cloneable lets Object.clone copy an instance field by field instead of throwing
 * CloneNotSupportedException; because every field is a String or a boolean, such a shallow copy
 * shares only immutable strings.
 */
public class RelatedParty implements Parcelable, Cloneable {
    private String partyIdentifier;
    private String relationship;
    private String firstName;
    private String lastName;
    private String birthDate;
    private String mobileNumber;
    private String email;
    private String gender;
    private String nationality;
    private String emirate;

    // Employment Details
    private boolean isEmployed;
    private String employerName;
    private String employerCategory;
    private String tmlComment;
    private String lengthofService;

    // Income Details

    private boolean isPensioner;
    /**
     * Income figures are kept as text, so formatting and any numeric checks are up to whoever sets
     * or reads them.
     */
    private String rentalIncome;
    private String monthlyIncome;
    private String additionalMonthlyIncome;
    private String emiratesIDNumber;
    private String passportNumber;
    private String oldPassportNumber;

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel;
     * createFromParcel delegates to the private constructor, and newArray only allocates an array
     * of the requested size filled with nulls.
     */
    public static final Creator<RelatedParty> CREATOR = new Creator<RelatedParty>() {
        @Override
        public RelatedParty createFromParcel(Parcel in) {
            return new RelatedParty(in);
        }

        @Override
        public RelatedParty[] newArray(int size) {
            return new RelatedParty[size];
        }
    };

    /**
     * Leaves every string null and both flags false, so callers fill the object through the
     * setters.
     */
    public RelatedParty() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read and leaves the rebuilt object
     * with values in the wrong fields.
     */
    private RelatedParty(Parcel in) {
        partyIdentifier = in.readString();
        relationship = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        birthDate = in.readString();
        mobileNumber = in.readString();
        email = in.readString();
        gender = in.readString();
        nationality = in.readString();
        emirate = in.readString();
        // Any non-zero byte reads back as true, so the 1 written for true and the 0 for false
        // round-trip unchanged.
        isEmployed = in.readByte() != 0;
        employerName = in.readString();
        employerCategory = in.readString();
        tmlComment = in.readString();
        lengthofService = in.readString();
        isPensioner = in.readByte() != 0;
        rentalIncome = in.readString();
        monthlyIncome = in.readString();
        additionalMonthlyIncome = in.readString();
        emiratesIDNumber = in.readString();
        passportNumber = in.readString();
        oldPassportNumber = in.readString();
    }

    public String getAdditionalMonthlyIncome() {
        return additionalMonthlyIncome;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEmail() {
        return email;
    }

    public String getEmirate() {
        return emirate;
    }

    public String getEmiratesIDNumber() {
        return emiratesIDNumber;
    }

    public String getEmployerCategory() {
        return employerCategory;
    }

    public String getEmployerName() {
        return employerName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLengthofService() {
        return lengthofService;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOldPassportNumber() {
        return oldPassportNumber;
    }

    public String getPartyIdentifier() {
        return partyIdentifier;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getRentalIncome() {
        return rentalIncome;
    }

    public String getTmlComment() {
        return tmlComment;
    }

    /**
     * Both flags are false by default, and stay false after a Parcel round trip when they were
     * written as byte 0.
     */
    public boolean isEmployed() {
        return isEmployed;
    }

    public boolean isPensioner() {
        return isPensioner;
    }

    public void setAdditionalMonthlyIncome(String additionalMonthlyIncome) {
        this.additionalMonthlyIncome = additionalMonthlyIncome;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmirate(String emirate) {
        this.emirate = emirate;
    }

    public void setEmiratesIDNumber(String emiratesIDNumber) {
        this.emiratesIDNumber = emiratesIDNumber;
    }

    public void setEmployed(boolean isEmployed) {
        this.isEmployed = isEmployed;
    }

    public void setEmployerCategory(String employerCategory) {
        this.employerCategory = employerCategory;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLengthofService(String lengthofService) {
        this.lengthofService = lengthofService;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOldPassportNumber(String oldPassportNumber) {
        this.oldPassportNumber = oldPassportNumber;
    }

    public void setPartyIdentifier(String partyIdentifier) {
        this.partyIdentifier = partyIdentifier;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPensioner(boolean isPensioner) {
        this.isPensioner = isPensioner;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRentalIncome(String rentalIncome) {
        this.rentalIncome = rentalIncome;
    }

    public void setTmlComment(String tmlComment) {
        this.tmlComment = tmlComment;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object that Android
        // must track when the Parcel is passed on.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract the private constructor reads back: ten personal strings,
        // the employment flag, four employment strings, the pensioner flag, then six income and
        // document strings. The flags argument is not consulted because nothing nested here is
        // written.
        dest.writeString(partyIdentifier);
        dest.writeString(relationship);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(birthDate);
        dest.writeString(mobileNumber);
        dest.writeString(email);
        dest.writeString(gender);
        dest.writeString(nationality);
        dest.writeString(emirate);
        // A boolean goes out as one byte, 1 for true and 0 for false, since it is written through
        // writeByte rather than as a typed value.
        dest.writeByte((byte) (isEmployed ? 1 : 0));
        dest.writeString(employerName);
        dest.writeString(employerCategory);
        dest.writeString(tmlComment);
        dest.writeString(lengthofService);
        dest.writeByte((byte) (isPensioner ? 1 : 0));
        dest.writeString(rentalIncome);
        dest.writeString(monthlyIncome);
        dest.writeString(additionalMonthlyIncome);
        dest.writeString(emiratesIDNumber);
        dest.writeString(passportNumber);
        dest.writeString(oldPassportNumber);
    }
}
