/*
 * Exception that puts the unmatched viewType into its message.
 */
package co.jaldenia.abako.common.utils

class ViewHolderFactoryNotFoundException(viewType: Int) :
    Exception("No InformationViewHolder found for viewType: $viewType")
