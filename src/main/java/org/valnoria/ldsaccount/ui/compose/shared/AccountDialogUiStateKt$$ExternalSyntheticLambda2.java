/*
 * Abstract Function0 with no members of its own, so a concrete subclass must supply invoke.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import kotlin.jvm.functions.Function0;

public abstract class AccountDialogUiStateKt$$ExternalSyntheticLambda2 implements Function0 {}
