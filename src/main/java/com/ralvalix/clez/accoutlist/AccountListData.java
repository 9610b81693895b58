/*
 * AccountListData is an empty class with no members or behaviour.
 */
package com.ralvalix.clez.accoutlist;

public class AccountListData {
}
