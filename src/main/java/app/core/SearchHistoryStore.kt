/*
 * Keeps the search history as one serialized string list under the key searchHistory, newest
 * first. Every call reads and writes the store synchronously, so the stored string is the only
 * state.
 */
package app.core

import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.DataStoreUtils

object SearchHistoryStore {

    /**
     *  添加搜索记录
     */
    fun addHistory(history: String) {
        val string = DataStoreUtils.getSyncData("searchHistory", "")
        val list = BaseUtils.getStringListByStr(string)
        // A repeated term is left where it is rather than moved up. From ["a","b"], adding "b"
        // changes nothing and adding "c" gives ["c","a","b"].
        if (list.contains(history)) {
            return
        }
        list.add(0, history)

        DataStoreUtils.putSyncData("searchHistory", BaseUtils.getStrByStringList(list))
    }

    /**
     *  清除所有搜索历史记录
     */
    fun clearHistory() {
        DataStoreUtils.putSyncData("searchHistory", "")
    }

    /**
     *  取所有搜索历史记录
     */
    fun getHistory(): MutableList<String> {
        val string = DataStoreUtils.getSyncData("searchHistory", "")
        return BaseUtils.getStringListByStr(string)
    }

    /**
     *  移除单个搜索历史记录
     */
    fun removeHistory(history: String) {
        val string = DataStoreUtils.getSyncData("searchHistory", "")
        if (string.isEmpty()) {
            return
        }
        val list = BaseUtils.getStringListByStr(string)
        list.remove(history)
        // An emptied list is stored as "", the same form clearHistory writes.
        if (list.isEmpty()) {
            DataStoreUtils.putSyncData("searchHistory", "")
        } else {
            DataStoreUtils.putSyncData("searchHistory", BaseUtils.getStrByStringList(list))
        }
    }
}
