package com.zalrelio.game.logic;

import android.net.http.SslError;

public class GetMessageError {
    public static String getMessageByError(SslError error) {
        String errorMessage = "SSL Certificate error";
        switch (error.getPrimaryError()) {
            case 0:
                errorMessage = "The certificate is not valid yet.";
                break;
            case 1:
                errorMessage = "The certificate has expired.";
                break;
            case 2:
                errorMessage = "Certificate hostname mismatch.";
                break;
            case 3:
                errorMessage = "The Certification Center is not trusted";
                break;
        }
        return errorMessage + "\nWould you like to continue";
    }
}
