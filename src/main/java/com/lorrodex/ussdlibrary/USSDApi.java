/*
 * Declares USSD operations that report back through USSDController callbacks: two invoke variants
 * (plain and overlay), each overloaded to take an int SIM slot, a send of a message string, and a
 * no-argument cancel.
 */
package com.lorrodex.ussdlibrary;

import java.util.HashMap;
import java.util.HashSet;

/**
 * USSD's API
 */
public interface USSDApi {
    void callUSSDInvoke(String ussdCode, HashMap<String, HashSet<String>> map,
            USSDController.CallbackInvoke callbackInvoke);

    /**
     * Differs from the overload above only by the simSlot argument; how the slot is applied is
     * left to implementations.
     */
    void callUSSDInvoke(String ussdCode, int simSlot,
            HashMap<String, HashSet<String>> map, USSDController.CallbackInvoke callbackInvoke);

    void send(String message, USSDController.CallbackMessage callbackMessage);

    void callUSSDOverlayInvoke(String ussdCode, HashMap<String, HashSet<String>> map,
            USSDController.CallbackInvoke callbackInvoke);

    void callUSSDOverlayInvoke(String ussdCode, int simSlot,
            HashMap<String, HashSet<String>> map, USSDController.CallbackInvoke callbackInvoke);

    void cancel();
}
