package com.zalrelio.game.logic;

import android.net.http.SslError;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

public class GetMessageError {
    public static String getMessageByError(SslError error) {
        MutableLiveData<String> ErrorMessage = new MutableLiveData<>(Objects.requireNonNull("SSL Certificate error"));
        switch (error.getPrimaryError()) {
            case 0:
                ErrorMessage.setValue(Objects.requireNonNull("The certificate is not valid yet."));
                break;
            case 1:
                ErrorMessage.setValue(Objects.requireNonNull("The certificate has expired."));
                break;
            case 2:
                ErrorMessage.setValue(Objects.requireNonNull("Certificate hostname mismatch."));
                break;
            case 3:
                ErrorMessage.setValue(Objects.requireNonNull("The Certification Center is not trusted"));
                break;
        }
        return ErrorMessage.getValue() + "\n" + Objects.requireNonNull("Would you like to continue");
    }
}
