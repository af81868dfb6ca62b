/*
 * Declares no methods; SpinImpl only stores the instance it is given.
 */
package com.zalvira.controller.SpinCtrl;

public interface SpinView {
}
