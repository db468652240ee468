/*
 * Declares ordering objects by a word list through a caller-supplied matcher.
 */
package com.raldano.client.mobile.tools.services

interface SortObjectsByWordsService {

    fun <T> sortObjects(
        objectList: List<T>,
        sortedWordList: List<String>,
        objectWithWordMatcher: (objectList: List<T>, word: String) -> T?,
    ): List<T>
}
