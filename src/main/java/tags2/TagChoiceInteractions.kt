package tags2

import h00.n_2
import k10.c_2

class TagChoiceInteractions {

    private val tagsSubject: c_2<String> = c_2.create()

    fun observeTags(): n_2<String> = tagsSubject

    /**
     * TagsPresenter clears the input tag and adds each emitted tag.
     */
    fun emitTag(tag: String) {
        tagsSubject.onNext(tag)
    }
}
