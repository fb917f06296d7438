package mobi.garlavel.messenger2.models

class ChatRestUnreadsResponse
