package com.zalrelio.game.logic;

import android.net.http.SslError;

public class GetMessageError {
    public static String getMessageByError(SslError error) {
        String errorMessage = "SSL Certificate error";
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                errorMessage = "The certificate is not valid yet.";
                break;
            case SslError.SSL_EXPIRED:
                errorMessage = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                errorMessage = "Certificate hostname mismatch.";
                break;
            case SslError.SSL_UNTRUSTED:
                errorMessage = "The Certification Center is not trusted";
                break;
        }
        return errorMessage + "\nWould you like to continue";
    }
}
