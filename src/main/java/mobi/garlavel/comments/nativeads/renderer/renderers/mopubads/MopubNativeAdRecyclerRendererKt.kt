package mobi.garlavel.comments.nativeads.renderer.renderers.mopubads
