/*
 * Reorders objects to follow the word list. For each word, the matcher sees a snapshot of the
 * still-unmatched objects. The match is then removed so it cannot recur, and unmatched words and
 * objects are left out.
 */
package com.raldano.client.mobile.tools.services

import javax.inject.Inject

class SortObjectsByWordsServiceImpl @Inject constructor() : SortObjectsByWordsService {
    override fun <T> sortObjects(
        objectList: List<T>,
        sortedWordList: List<String>,
        objectWithWordMatcher: (objectList: List<T>, word: String) -> T?,
    ): List<T> {
        val mutableObjects = objectList.toMutableList()

        return sortedWordList.map { word ->
            val matchedObject = objectWithWordMatcher.invoke(mutableObjects.toList(), word)
            mutableObjects.remove(matchedObject)
            matchedObject
        }.mapNotNull { it }
    }
}
